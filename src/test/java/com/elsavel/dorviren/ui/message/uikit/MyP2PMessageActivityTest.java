/*
 * Drives 1:1 chat between two accounts registered on the local server, through the Netease IM SDK.
 * Each chat is reached through login and the peer's row on the message tab. Delivery is checked
 * through the SDK's message history with the peer, and the receiver's side by logging in as her
 * and opening the same chat. @Before creates two users who follow each other; @After closes video
 * screens, resets ApiAnswers and logs out of the IM kit, so no session or queued answer carries
 * into the next test.
 */
package com.elsavel.dorviren.ui.message.uikit;

import static org.junit.Assert.assertEquals;
import android.Manifest;
import android.app.Activity;
import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import app.chat.recent.MessageHomeFragmentTest;
import java.io.File;
import com.elsavel.video.videolike.VideoScreens;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import xboot.Store;
import xboot.User;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 1:1 chat between two accounts registered with the server, through the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyP2PMessageActivityTest {

    @After
    public void reset() throws ReflectiveOperationException {
        VideoScreens.closeAll();
        ApiAnswers.reset();
        NimUIKit.logout();
    }

    /**
     * Puts the text in the input box and taps send, as a person would.
     */
    private static void type(MyP2PMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

    /**
     * Asks the IM service for up to 100 P2P messages with the peer; the answer comes in a
     * callback, which runs when the main looper is idled before returning, and if it has not run
     * the list comes back empty.
     */
    private static List<IMMessage> history(String peer) {
        List<IMMessage> found = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList(peer, SessionTypeEnum.P2P, 0, 100).setCallback(
                new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        found.addAll(result);
                    }
                });
        ShadowLooper.idleMainLooper();
        return found;
    }

    /**
     * True only for a TextView whose whole text equals the given text and that is shown; other
     * views are searched through depth first.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private Store store;
    private User me;
    private User her;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        // Both users are registered on the server, and the next two lines make each follow the
        // other.
        me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小丽", "女");
        store.following(me.id).add(her.id);
        store.following(her.id).add(me.id);
    }

    /** Logs the user in through the screens and opens the chat with the peer from the 消息 tab's row. */
    public static MyP2PMessageActivity chat(User user, User peer) throws InterruptedException {
        // Logs in through the login screens rather than setting a session directly.
        MainActivity main = Ui.login(user.phone);
        RecyclerView list = MessageHomeFragmentTest.messages(main, 0);
        // The message list fills in after login, so the test waits until the peer's nickname
        // appears in the list's name column before tapping that row.
        Ui.waitFor(() -> MessageHomeFragmentTest.column(list, R.id.name).contains(peer.nickName));
        Ui.tap(MessageHomeFragmentTest.row(list, peer.nickName));
        MyP2PMessageActivity chat = Backend.next(main, MyP2PMessageActivity.class);
        Ui.waitFor(() -> true);
        return chat;
    }

    /** The "+" panel's action button at the index (相册, 视频, 礼物, 红娘, 视频通话, 红包). */
    public static void action(MyP2PMessageActivity chat, int index) {
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        ((ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildAt(index).performClick();
    }

    /**
     * Logs out whoever is in the IM kit and logs in as the given user, so the history read next is
     * the one that user's account sees.
     */
    public static List<IMMessage> received(User user, User from) {
        NimUIKit.logout();
        NimUIKit.login(new LoginInfo(user.imAccid, user.imToken), null);
        ShadowLooper.idleMainLooper();
        return history(from.imAccid);
    }

    @Test
    public void aTextWithAnEmojiFromTheMessagesTabReachesHerAndAMessageTakenBackLeavesANotice() throws InterruptedException {
        // A non-VIP runs out of free messages, as the next test shows, so this sender is made VIP.
        me.isVip = "Y";
        MyP2PMessageActivity chat = chat(me, her);
        type(chat, "你好😊");
        // Waits until the first message reaches the server's history; the input box must then be
        // empty again.
        Ui.waitFor(() -> history(her.imAccid).size() == 1);
        assertEquals("", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().toString());
        type(chat, "发错了");
        Ui.waitFor(() -> shows(chat.findViewById(R.id.messageListView), "发错了"));
        RecyclerView messages = chat.findViewById(R.id.messageListView);
        // Card 1 is the second message; a long press opens its menu, and item 0 of that menu is
        // the one that takes the message back.
        Ui.card(messages, 1).findViewById(R.id.nim_message_item_content).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Ui.waitFor(() -> shows(messages, "你撤回了一条消息"));

        // On her side the first message stays, a notice replaces the one taken back, and its text
        // no longer shows.
        MyP2PMessageActivity hers = chat(her, me);
        RecyclerView list = hers.findViewById(R.id.messageListView);
        Ui.waitFor(() -> shows(list, "你好😊"));
        assertTrue(shows(list, "对方撤回了一条消息"));
        assertFalse(shows(list, "发错了"));
    }

    @Test
    public void aNonVipsFreeMessagesRunOutByTheServersCountThenOnlyTemplatesGoAndTheHintOffersVip() throws InterruptedException {
        MyP2PMessageActivity chat = chat(me, her);
        for (String text : new String[]{"一", "二", "三"}) {
            type(chat, text);
            Ui.waitFor(() -> shows(chat.findViewById(R.id.messageListView), text));
        }
        // After three free messages a dialog says one chance is left.
        assertEquals("当前还剩1次机会免费聊天哦",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // The fourth message is refused with the used-up toast, and her history still has only
        // three messages.
        type(chat, "四");
        Ui.waitFor(() -> ShadowToast.showedToast("次数已用完"));
        assertTrue(ShadowToast.showedToast("次数已用完"));
        assertEquals(3, history(her.imAccid).size());
        // Action 0 opens the album; for a non-VIP it is refused with a toast about templates only.
        action(chat, 0);
        assertTrue(ShadowToast.showedToast("您不是VIP，只能发送模板消息"));

        EditText input = chat.findViewById(R.id.editTextMessage);
        // Clearing and then requesting focus gives the input a new focus change, and that shows
        // the template list.
        input.clearFocus();
        input.requestFocus();
        View templates = chat.findViewById(R.id.layout_message_template);
        Ui.waitFor(templates::isShown);
        assertTrue(templates.isShown());
        // Tapping the first template sends it even with free messages used up, so her history
        // grows to four.
        Ui.tap(Ui.card(templates.findViewById(R.id.list), 0));
        Ui.waitFor(() -> history(her.imAccid).size() == 4);
        assertEquals("您好，在吗？", history(her.imAccid).get(3).getContent());

        // The hint line opens the VIP recharge screen.
        Ui.tap(chat.findViewById(R.id.hint_info));
        Ui.started(chat, VipRechargeActivity.class);
        MyP2PMessageActivity again = chat(me, her);
        // Clearing the toasts first makes sure the refusal is new; a fresh chat screen is still
        // refused, so the count is kept on the server, not in the screen.
        ShadowToast.reset();
        type(again, "五");
        Ui.waitFor(() -> ShadowToast.showedToast("次数已用完"));
        assertTrue(ShadowToast.showedToast("次数已用完"));
        // Read from her account, she has the three free messages and the template, with the
        // template last.
        List<IMMessage> hers = received(her, me);
        assertEquals(4, hers.size());
        assertEquals("您好，在吗？", hers.get(3).getContent());
    }

    @Test
    public void aPictureAndARecordedVideoFromThePlusPanelReachHer() throws Exception {
        me.isVip = "Y";
        MyP2PMessageActivity chat = chat(me, her);
        action(chat, 0);
        // The album is started for a result, so its intent is taken from the chat to be answered
        // below.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("chat", ".png");
        // Copies the splash.png resource into a temporary file, which then becomes the picked
        // image.
        try (InputStream png = Store.class.getResourceAsStream("splash.png")) {
            Files.write(picture.toPath(), png.readAllBytes());
        }
        ArrayList<GLImage> picked = new ArrayList<>(Collections.singletonList(new GLImage(picture.getName(), picture.getPath())));
        // Answering the picker with one GLImage makes the chat send it as a picture.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, picked));
        Ui.waitFor(() -> history(her.imAccid).size() == 1);

        // Every media source reports a 3000 ms length with no preparation delay, so the recorded
        // video has a duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Granting camera and microphone lets the video action go on to the recorder without
        // asking for permission.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        action(chat, 1);
        // Item 0 of the video dialog starts the recorder, again for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The recorder is built by hand from the intent the chat sent, since Robolectric does not
        // start it.
        CaitureVideoActivity recorder = Robolectric.buildActivity(CaitureVideoActivity.class, camera).setup().get();
        // Tapping 录像 records and closes the recorder; its result code and intent are then handed
        // back to the chat.
        clickText(recorder.findViewById(R.id.jcameraview), "录像");
        assertTrue(recorder.isFinishing());
        shadowOf(chat).receiveResult(camera, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        Ui.waitFor(() -> history(her.imAccid).size() == 2);

        // Resets the media-info provider set above so it does not leak into later tests.
        ShadowMediaPlayer.resetStaticState();
        List<IMMessage> hers = received(her, me);
        // The picture arrives first and the video second, in the order they were sent.
        assertEquals(MsgTypeEnum.image, hers.get(0).getMsgType());
        assertEquals(MsgTypeEnum.video, hers.get(1).getMsgType());
    }

    @Test
    public void theReportButtonOpensTheReportOnHerWhereAnEmptyReportIsRefused() throws InterruptedException {
        MyP2PMessageActivity chat = chat(me, her);
        Ui.tap(chat.findViewById(R.id.tvReport));
        ReportFeedbackActivity report = Backend.next(chat, ReportFeedbackActivity.class);
        // The report screen opened from the chat targets her IM account.
        assertEquals(her.imAccid, report.getReportId());
        Ui.tap(report.findViewById(R.id.bt_submit));
        // An empty report is refused at once, before anything is sent.
        assertEquals("请输入内容或者选择图片", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unlike shows, clicks every TextView whose text equals the given text, hidden or not, and
     * keeps searching after a match.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
