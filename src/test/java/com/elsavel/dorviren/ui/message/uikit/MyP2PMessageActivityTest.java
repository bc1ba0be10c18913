package com.elsavel.dorviren.ui.message.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.AddRecordResult;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.ui.message.fragment.MessageList2Fragment;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.CacheHelper;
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

/** 1:1 chat between two IM accounts, a and b, on the in-process IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyP2PMessageActivityTest {

    @After
    public void reset() {
        ApiAnswers.reset();
        NimUIKit.logout();
    }

    /** The app's user logs in and then into IM with its account and token, as BaseActivity.loginIm does. */
    private static void login(String account, String isVip) {
        UserInfo user = new UserInfo();
        user.id = "id-" + account;
        user.imAccid = account;
        user.imToken = "token-" + account;
        user.isVip = isVip;
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(user, "1380000000" + account.length());
        NimUIKit.logout();
        NimUIKit.login(new LoginInfo(account, user.imToken), null);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the chat with the peer from a screen, the way SessionHelper does, through MyP2PMessageActivity.start. */
    private static MyP2PMessageActivity openChat(String peer, String noteName) {
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyP2PMessageActivity.start(list, peer, null, null, noteName);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(MyP2PMessageActivity.class, intent).setup().get();
    }

    private static void type(MyP2PMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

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

    @Test
    public void aTextSentByAIsShownInBsChatWithA() throws InterruptedException {
        AddRecordResult allowed = new AddRecordResult();
        allowed.sendAuthority = true;
        ApiAnswers api = new ApiAnswers().answer("addChatRecord", allowed).install();
        login("a", "Y");
        MyP2PMessageActivity chat = openChat("b", "小B");
        assertEquals("小B", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        type(chat, "你好");
        ApiAnswers.waitFor(() -> !history("b").isEmpty());
        assertEquals("b", api.asked.get("addChatRecord")[1]);
        assertEquals("", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().toString());

        login("b", "Y");
        MyP2PMessageActivity bChat = openChat("a", "小A");
        ApiAnswers.waitFor(() -> shows(bChat.getWindow().getDecorView(), "你好"));
        assertTrue(shows(bChat.findViewById(R.id.messageListView), "你好"));
    }

    @Test
    public void bsMessageListShowsAsLastMessageAndUnreadCount() throws InterruptedException {
        login("a", "Y");
        for (String text : new String[]{"在吗", "周末有空吗"}) {
            NIMClient.getService(MsgService.class).sendMessage(
                    MessageBuilder.createTextMessage("b", SessionTypeEnum.P2P, text), false);
        }
        UserMessage follow = new UserMessage();
        follow.imAccid = "a";
        follow.nickName = "小A";
        new ApiAnswers().answer("getMessageList", new ArrayList<>(Collections.singletonList(follow))).install();
        login("b", "Y");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageList2Fragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> shows(list, "周末有空吗"));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "小A")) row = list.getChildAt(i);
        }
        assertTrue(shows(row, "周末有空吗"));
        assertTrue(shows(row.findViewById(R.id.message_num), "2"));
    }

    @Test
    public void aNonVipWithoutFreeMessagesCanOnlySendTemplatesAndTheHintOffersVip() throws InterruptedException {
        AddRecordResult usedUp = new AddRecordResult();
        ApiAnswers api = new ApiAnswers().answer("isVip", false)
                .answer("verifyChatPermissions", 201, "无权限", null).answer("addChatRecord", usedUp).install();
        login("a", "N");
        MyP2PMessageActivity chat = openChat("b", "小B");
        ApiAnswers.waitFor(() -> api.asked.containsKey("verifyChatPermissions"));
        type(chat, "你好");
        ApiAnswers.waitFor(() -> "次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(history("b").isEmpty());

        RecyclerView templates = chat.findViewById(R.id.layout_message_template).findViewById(R.id.list);
        templates.measure(0, 0);
        templates.layout(0, 0, 1000, 2000);
        templates.getChildAt(0).performClick();
        assertEquals("您好，在吗？", history("b").get(0).getContent());

        chat.findViewById(R.id.hint_info).performClick();
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
