package com.elsavel.dorviren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.widget.CommonDialog;

import com.elsavel.dorviren.model.RecommendedUser;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.login.LoginActivity;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xboot.Matchmakers;
import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    private Store store;
    private User me;
    private User her;

    /** A fresh start: no popup timer running, none shown; she is online. */
    @Before
    public void server() throws Exception {
        store = Backend.start();
        DialogHelper.INSTANCE.stopTime();
        DialogHelper.INSTANCE.setDialogShowing(false);
        if (DialogHelper.dialog.isInitialized() && DialogHelper.dialog.getValue() != null) {
            DialogHelper.dialog.getValue().dismiss(); // the popup an earlier test's main screen left up
        }
        // an earlier test's offer, answered late, would show for this test's user (who then gets no offer of his own)
        DialogHelper.INSTANCE.setDialogCanShow(false);
        me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小芳", "女");
        her.isOnline = "Y";
        her.nowCity = "杭州市";
    }

    /** The popup the main screen's timer brings once I log in. */
    private CommonDialog popup() throws InterruptedException {
        return popup(me.phone, "小芳");
    }

    /** The popup the main screen's timer brings once the user logs in, offering the named user. */
    private CommonDialog popup(String phone, String name) throws InterruptedException {
        MainActivity main = Ui.login(phone);
        // dialogShowing, cleared before, is set by this login's offer (the dialog itself may still show an earlier one)
        Ui.waitFor(() -> DialogHelper.INSTANCE.getDialogShowing() && DialogHelper.INSTANCE.getDialog().isShowing());
        CommonDialog popup = DialogHelper.INSTANCE.getDialog();
        assertEquals(name, ((TextView) popup.findViewById(R.id.tvname)).getText().toString());
        this.main = main;
        return popup;
    }

    private MainActivity main;

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aMemberIsOfferedSomeoneOnlineAndFollowsHerToChat() throws InterruptedException {
        CommonDialog popup = popup();
        assertEquals("和你匹配的会员在线\n快去交个朋友吧~", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(her.age + "岁  杭州市", ((TextView) popup.findViewById(R.id.tvUserInfo)).getText().toString());
        popup.findViewById(R.id.btn_ok).performClick();
        CommonDialog prompt = DialogHelper.INSTANCE.getAttentionDialog();
        assertEquals("您只有关注对方后，对方才能收到您的消息哦。是否关注？",
                ((TextView) prompt.findViewById(R.id.tvMessage)).getText().toString());
        prompt.findViewById(R.id.btn_ok).performClick();
        assertFalse(popup.isShowing());
        assertEquals(her.imAccid, Ui.started(main, MyP2PMessageActivity.class).getStringExtra("account"));
        Ui.waitFor(() -> store.following(me.id).contains(her.id));
        assertTrue(store.following(me.id).contains(her.id));
    }

    @Test
    public void aMatchmakerIsOfferedToInviteAMember() throws InterruptedException {
        me.type = 3;
        CommonDialog popup = popup();
        assertEquals("发现会员小芳\n是否邀请TA聊天", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** A user online whose application to be a matchmaker an administrator approved (铜牌). */
    private User matchmaker(String phone, String nick, String sex) {
        User user = Backend.user(store, phone, nick, sex);
        user.isReal = "Y";
        user.isOnline = "Y";
        store.area(Matchmakers.class).apply(user, "简介", "描述");
        store.area(Matchmakers.class).decide(user, true, 5);
        return user;
    }

    @Test
    public void anApprovedMatchmakerIsOfferedToMembersOfEitherSexAndIsOfferedMembersOnly() throws InterruptedException {
        User matchmaker = matchmaker("13800000003", "小周", "男");
        CommonDialog popup = popup(me.phone, "小周");
        assertEquals("和你匹配的VIP HN会员红娘邀请你聊天，去聊聊吧~", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());

        matchmaker("13800000004", "小吴", "女");
        popup.dismiss();
        DialogHelper.INSTANCE.stopTime();
        DialogHelper.INSTANCE.setDialogShowing(false);
        popup = popup(matchmaker.phone, "小芳");
        assertEquals("发现会员小芳\n是否邀请TA聊天", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** Which of the popup's three offers (its text and its OK) the pair of users gets. */
    private static String offer(int myType, int theirType) {
        UserInfo me = new UserInfo();
        me.setType(myType);
        RecommendedUser them = new RecommendedUser();
        them.setType(theirType);
        StringBuilder ran = new StringBuilder();
        DialogHelper.INSTANCE.determineTheTypeOfUser(them, me,
                () -> { ran.append("member "); return Unit.INSTANCE; },
                () -> { ran.append("matchmaker "); return Unit.INSTANCE; },
                () -> { ran.append("invite "); return Unit.INSTANCE; });
        return ran.toString().trim();
    }

    @Test
    public void eachPairOfUsersGetsOneOffer() {
        assertEquals("member", offer(2, 1));
        // a member shown a matchmaker is offered the matchmaker's call only, not also the member chat
        assertEquals("matchmaker", offer(1, 3));
        assertEquals("matchmaker", offer(2, -1));
        assertEquals("invite", offer(3, 2));
    }

    @Test
    public void thePopupStaysAwayFromTheLoginScreen() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(DialogHelper.INSTANCE.getDialogCanShow());
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(DialogHelper.INSTANCE.getDialogCanShow());
    }
}
