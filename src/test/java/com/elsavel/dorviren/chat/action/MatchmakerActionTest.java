/*
 * Tests the chat's 红娘 action end to end against the backend, with two verified users who follow
 * each other. The first test takes a male VIP through each gate the button applies: a low level
 * leads to payment, a missing application leads to applying, and a pending review offers a look.
 * Once he is an approved level-4 matchmaker, he sends one invitation, which the backend records
 * only once. The second test stores an approved invitation on the backend and delivers it as a
 * custom IM message; the member accepts it, buys VIP with it, and finds it expired after a day.
 * The helpers open the chat from the home list and find views by their text.
 */
package com.elsavel.dorviren.chat.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.ui.user.activity.PayActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.elsavel.dorviren.ui.zone.activity.Dating;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Matchmakers;
import xboot.Store;
import xboot.User;

/** The VIP invitation a matchmaker sends from the chat's + panel (红娘), and the member accepting it. */
@RunWith(RobolectricTestRunner.class)
public class MatchmakerActionTest {
    private Store store;
    private Matchmakers matchmakers;
    private User me;
    private User her;

    @Before
    public void aMatchmakerAndAMember() throws Exception {
        // Each test starts its own backend and takes the matchmaker area from that store, so the
        // fields are reassigned for every test.
        store = Backend.start();
        matchmakers = store.area(Matchmakers.class);
        me = Backend.user(store, "13800000231", "小张", "男");
        me.isReal = "Y";
        me.isVip = "Y";
        me.vipLevel = "2";
        her = Backend.user(store, "13800000232", "小芳", "女");
        her.isReal = "Y";
        store.following(me.id).add(her.id);
        store.following(her.id).add(me.id);
    }

    @After
    public void logOutOfImAndStop() {
        // Both tests log in to IM, the second one also directly through NimUIKit, so the IM
        // session is closed along with the backend.
        NimUIKit.logout();
        Backend.stop();
    }

    /** Logs the user in and opens the chat with the other one: home tab card, profile, 发消息. */
    private static MyP2PMessageActivity chat(User user, String other) throws InterruptedException {
        MainActivity main = Ui.login(user.phone);
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> Ui.names(list).contains(other));
        // Adapter position 0 is the home tab's header, so a name at index i in names sits at
        // position i + 1; for example, 小芳 at index 0 is the card at position 1.
        Ui.tap(Ui.card(list, 1 + Ui.names(list).indexOf(other)));
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        // The profile loads its user asynchronously; 发消息 is tapped only once getUserInfo is set.
        Ui.waitFor(() -> profile.getUserInfo() != null);
        Ui.tap(profile.findViewById(R.id.bt_send_message));
        return Backend.next(profile, MyP2PMessageActivity.class);
    }

    /** The chat's + panel's 红娘 button. */
    private static View matchmakerButton(MyP2PMessageActivity chat) {
        // The + panel is opened first so that actionsLayout has its entries; the cast treats every
        // child as a TextView, and 红娘 is found by its label, not by its place.
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        ViewGroup actions = chat.findViewById(R.id.actionsLayout);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if ("红娘".equals(((TextView) actions.getChildAt(i)).getText().toString())) return actions.getChildAt(i);
        }
        throw new AssertionError("no 红娘 in the + panel");
    }

    /** The message row's text view that shows the text, once the chat shows it. */
    private static TextView message(MyP2PMessageActivity chat, String text) throws InterruptedException {
        TextView[] found = new TextView[1];
        // The assignment inside the condition keeps the last match; if the wait runs out, found[0]
        // stays null and the assert below fails, naming the text.
        Ui.waitFor(() -> (found[0] = find(chat.findViewById(R.id.messageListView), text)) != null);
        assertNotNull("the chat shows " + text, found[0]);
        return found[0];
    }

    private static TextView find(View view, String text) {
        // Any RecyclerView met on the way is laid out tall by Ui.names, so message rows beyond a
        // normal screen are bound before the search; matches are exact, not by prefix.
        if (view instanceof RecyclerView) Ui.names((RecyclerView) view);
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aGoldVipMatchmakerSendsHerAVipInvitationOnce() throws Exception {
        MyP2PMessageActivity chat = chat(me, "小芳");
        View button = matchmakerButton(chat);
        button.performClick();
        // At vipLevel "2" the button offers the gold VIP first, and confirming starts PayActivity
        // for member type 4 at 2999.00.
        Dating.dialog("充值金钻VIP，送专属红娘权属").findViewById(R.id.bt_sure).performClick();
        Intent pay = Ui.started(chat, PayActivity.class);
        assertEquals("4", pay.getStringExtra("memberType"));
        assertEquals("2999.00", pay.getStringExtra("money"));

        // Changing the level on the backend's user object gets the next tap past the level gate to
        // the matchmaker check.
        me.vipLevel = "4";
        button.performClick();
        Dating.dialog("尚未成为红娘，是否前去申请？").findViewById(R.id.bt_sure).performClick();
        Ui.started(chat, MatchmakerStatusActivity.class);
        // apply leaves the application pending, so the next tap offers the review screen, and
        // bt_close dismisses it without opening anything.
        matchmakers.apply(me, "简介", "描述");
        button.performClick();
        Dating.dialog("您的红娘申请正在审核中，是否前去查看？").findViewById(R.id.bt_close).performClick();

        // Approval at level 4 lets the button send the invitation, and the chat then shows the
        // confirmation row.
        matchmakers.decide(me, true, 4);
        button.performClick();
        message(chat, "VIP邀请已发送，该邀请24小时内有效，等待对方确认");
        // Only one recommend exists at this point, so the first value is the invitation just sent.
        Matchmakers.Recommend sent = matchmakers.recommends.values().iterator().next();
        assertEquals(me.id, sent.recommendId);
        assertEquals(her.id, sent.userId);

        // A second tap within the day is refused with a toast, and the backend still holds a
        // single record.
        button.performClick();
        Ui.waitFor(() -> ShadowToast.showedToast("VIP邀请已发送，24小时内有效，请等待对方确认"));
        assertTrue(ShadowToast.showedToast("VIP邀请已发送，24小时内有效，请等待对方确认"));
        assertEquals("one invitation", 1, matchmakers.recommends.size());
    }

    @Test
    public void sheAcceptsTheInvitationWithinADayAndBuysVipWithIt() throws Exception {
        // The matchmaker status and the invitation are set up on the backend directly, without the
        // first test's screens.
        me.vipLevel = "4";
        matchmakers.apply(me, "简介", "描述");
        matchmakers.decide(me, true, 4);
        Matchmakers.Recommend invitation = matchmakers.invite(me, her);
        MatchmakerAttachment attachment = new MatchmakerAttachment();
        attachment.setId(invitation.id);
        // Sends as him to her IM account: the attachment carries only the invitation id, the
        // looper runs the send, and he logs out before chat logs her in.
        NimUIKit.login(new LoginInfo(me.imAccid, me.imToken), null);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(her.imAccid,
                SessionTypeEnum.P2P, "发来一个VIP邀请", attachment, new CustomMessageConfig()), false);
        ShadowLooper.idleMainLooper();
        NimUIKit.logout();

        MyP2PMessageActivity chat = chat(her, "小张");
        TextView offer = message(chat, "对方给您发来了VIP邀请，请点击查看");
        offer.performClick();
        Dating.dialog("是否确定对方的VIP邀请？").findViewById(R.id.bt_pay).performClick();
        VipInfoActivity vip = Backend.next(chat, VipInfoActivity.class);
        RecyclerView plans = vip.findViewById(R.id.vip_plan_list);
        // Laying the list out binds every plan row, so the fourth plan, at position 3, has a view
        // holder to tap.
        Ui.names(plans);
        plans.findViewHolderForAdapterPosition(3).itemView.performClick();
        PayActivity pay = Backend.next(vip, PayActivity.class);
        assertEquals("the purchase carries the invitation", invitation.id, pay.getIntent().getStringExtra("superiorId"));
        Ui.tap(pay.findViewById(R.id.bt_pay)); // 支付宝, which ends unpaid
        Ui.waitFor(() -> !pay.loadingDialog.isShowing());
        assertEquals("N", her.isVip);
        // 30000 love value covers the plan's price of 29990, leaving 30000 - 29990 = 10 after the
        // purchase.
        her.loveValue = 30000;
        ((RecyclerView) pay.findViewById(R.id.vip_pay_list)).getChildAt(2).performClick(); // 小红心
        Ui.tap(pay.findViewById(R.id.bt_pay));
        Ui.waitFor(() -> ShadowToast.showedToast("购买成功"));
        assertEquals("Y", her.isVip);
        assertEquals("4", her.vipLevel);
        assertEquals(30000 - 29990, her.loveValue);

        // Moves the send time back 25 × 60 × 60 × 1000 = 90,000,000 ms, past the 24-hour validity,
        // so tapping the same row now only toasts that the invitation has expired.
        invitation.sent -= 25 * 60 * 60 * 1000L;
        offer.performClick();
        Ui.waitFor(() -> ShadowToast.showedToast("该邀请已经失效"));
        assertTrue(ShadowToast.showedToast("该邀请已经失效"));
        assertNull("nothing opens", shadowOf(chat).getNextStartedActivity());
    }
}
