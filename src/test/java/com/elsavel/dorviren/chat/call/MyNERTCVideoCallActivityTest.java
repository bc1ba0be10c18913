/*
 * Runs video calls end to end against the test backend. Before each test a fresh store holds two
 * users, with me following her. The call helper taps the + panel action and waits for the
 * backend-driven prompt. The first test plays both sides of a call in two activities, switching
 * login with Ui.login, then checks the hearts billed per minute and the call record left in the
 * chat. The second test checks the prompts when either side has too few hearts; all video screens
 * are closed after each test.
 */
package com.elsavel.dorviren.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivityTest;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.video.videolike.VideoScreens;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import xboot.Chats;
import xboot.Store;
import xboot.User;

/** A video call from the chat's + panel: the cost prompt, ringing, answering, hanging up and the minutes billed. */
@RunWith(RobolectricTestRunner.class)
public class MyNERTCVideoCallActivityTest {
    /**
     * Set in server() before each test; the tests change these users' hearts and VIP flag
     * directly.
     */
    private Store store;
    private User me;
    private User her;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小丽", "女");
        store.following(me.id).add(her.id);
    }

    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }

    /** Taps 视频通话 in the chat's + panel; the answer's prompt comes up. */
    private static TextView call(MyP2PMessageActivity chat) throws InterruptedException {
        MyP2PMessageActivityTest.action(chat, 4);
        // The prompt appears only after the backend answers, so this polls until a showing dialog
        // carries the content view.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void sheAnswersMyCallAndTheMinutesAreBilledInHeartsThenTheCallIsRecordedInTheChat() throws Exception {
        // 100 hearts is enough to start a call, unlike the 5 in the next test.
        me.loveValue = 100;
        MyP2PMessageActivity chat = MyP2PMessageActivityTest.chat(me, her);
        assertEquals("对方接听，我每分钟需支付10小红心", call(chat).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // Confirming only records a started intent under Robolectric; the calling screen is built
        // from that intent by hand.
        Intent ringing = shadowOf(chat).getNextStartedActivity();
        ActivityController<MyNERTCVideoCallActivity> mine = Robolectric.buildActivity(MyNERTCVideoCallActivity.class, ringing).setup();
        Ui.waitFor(() -> text(mine.get(), R.id.tvTip).startsWith("对方接听"));
        assertEquals("正在等待对方接受邀请", text(mine.get(), R.id.nim_call_status));

        // Logs the app in as her, so the screen built next acts on her side of the call.
        Ui.login(her.phone);
        // The intent an incoming invitation carries: the received flag, the caller's IM account
        // and the video channel type.
        Intent invited = new Intent().putExtra("invent_call_received", true).putExtra("invent_from_account_id", me.imAccid)
                .putExtra("invent_channel_type", ChannelType.VIDEO.getValue());
        MyNERTCVideoCallActivity hers = Robolectric.buildActivity(MyNERTCVideoCallActivity.class,
                invited.setClass(chat, MyNERTCVideoCallActivity.class)).setup().get();
        Ui.waitFor(() -> text(hers, R.id.tvTip).startsWith("接听"));
        assertEquals("接听每分钟将会获得10小红心", text(hers, R.id.tvTip));
        // Answering makes the backend record a call in its Chats area, which is what the wait
        // below watches for.
        hers.findViewById(R.id.nim_call_accept).performClick();
        Chats chats = store.area(Chats.class);
        Ui.waitFor(() -> !chats.calls.isEmpty());
        assertEquals("通话中", text(mine.get(), R.id.nim_call_status));

        // Moves the call's start back 125 seconds and advances the looper by as much, so the call
        // lasts 2 min 5 s. The asserts expect 30 hearts to move, 100 to 70 for me and 30 gained by
        // her, that is three minutes at 10 each.
        chats.calls.get(0).start -= Duration.ofSeconds(125).toMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
        hers.findViewById(R.id.nim_call_hangup).performClick();
        Ui.waitFor(() -> chats.calls.get(0).end > 0);
        assertEquals(70, me.loveValue);
        assertEquals(30, her.giftValue);
        Ui.waitFor(() -> mine.get().isFinishing());

        // Back to my login before my call screen is destroyed; the last message from received(her,
        // me) must then be a net-call record of at least 120 seconds.
        Ui.login(me.phone);
        mine.destroy();
        List<IMMessage> received = MyP2PMessageActivityTest.received(her, me);
        IMMessage record = received.get(received.size() - 1);
        assertEquals(MsgTypeEnum.nrtc_netcall, record.getMsgType());
        assertTrue(((NetCallAttachment) record.getAttachment()).getDurations().get(0).getDuration() >= 120);
    }

    @Test
    public void tooFewHeartsOfMineOfferARechargeAndTooFewOfHersOfferTheGiftPanel() throws Exception {
        // 5 hearts is below the 10 a minute a call costs, so the prompt offers a recharge, and
        // confirming opens VipRechargeActivity.
        me.loveValue = 5;
        MyP2PMessageActivity chat = MyP2PMessageActivityTest.chat(me, her);
        assertEquals("充值VIP免费视频，普通会员发起视频需每分钟支付10颗小红心，你的钱包小红心不足，不能发起视频，是否前往充值？",
                call(chat).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        Ui.started(chat, VipRechargeActivity.class);

        me.isVip = "Y";
        assertEquals("对方小红心不足，不能发起视频，可以送给她小红心，不要错过脱单机会呦！", call(chat).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        Ui.waitFor(() -> chat.findViewById(R.id.layout_gift).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_gift).getVisibility());
        assertEquals(null, shadowOf(chat).getNextStartedActivity());
        assertEquals(5, me.loveValue);
    }
}
