/*
 * Covers gifts sent from a chat's gift panel and the hearts earned for chatting each day, against
 * the local server. @Before starts the server with two VIP users. Each test changes seed
 * dictionary values and balances before logging in, drives the chat screens, and then reads the
 * same User objects the server updates. The helpers open a chat, open the gift panel, send a gift,
 * and search the view trees or shown dialogs for text.
 */
package com.elsavel.dorviren.ui.message.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.helper.SessionHelper;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** In a chat: gifts from its gift panel, charged by the server, and the daily reward for chatting. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageFragmentTest {
    private Store store;
    private User a;
    private User b;

    @Before
    public void twoVips() throws Exception {
        store = Backend.start();
        a = Backend.user(store, "13800000031", "小安", "男");
        b = Backend.user(store, "13800000032", "小贝", "女");
        // Both users are marked VIP on the server's records before anyone logs in.
        a.isVip = "Y";
        b.isVip = "Y";
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    /** Opens the chat with the peer the way a list row does. */
    private static MyP2PMessageActivity chat(MainActivity main, User peer) {
        // Starts the chat from the main screen, then Backend.next picks up the chat activity it
        // started.
        SessionHelper.startMyP2PSession(main, peer.imAccid, peer.nickName);
        return Backend.next(main, MyP2PMessageActivity.class);
    }

    /**
     * Searches the tree depth first and returns true only for a TextView whose whole text equals
     * the given text and which isShown reports visible; a matching but hidden view does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** "+", then 礼物: the gift panel, once it lists the server's gifts. */
    private static View giftPanel(MyP2PMessageActivity chat) throws InterruptedException {
        // The "+" button shows the action row; every child of that row is cast to TextView, so
        // each one must be a TextView.
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        ViewGroup actions = chat.findViewById(R.id.actionsLayout);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (chat.getString(R.string.gift).equals(((TextView) actions.getChildAt(i)).getText().toString())) {
                actions.getChildAt(i).performClick();
            }
        }
        View panel = chat.findViewById(R.id.layout_gift);
        RecyclerView gifts = panel.findViewById(R.id.list);
        // The wait ends only when the panel is visible and its list has laid out exactly two gift
        // rows.
        ApiAnswers.waitFor(() -> panel.isShown() && gifts.getChildCount() == 2);
        return panel;
    }

    /** Taps a gift and 赠送 (the button takes one tap per 500 ms). */
    private static void send(View panel, int gift) throws InterruptedException {
        ((RecyclerView) panel.findViewById(R.id.list)).getChildAt(gift).performClick();
        // 赠送 accepts one tap per 500 ms, so each send waits just over that first.
        Thread.sleep(510);
        panel.findViewById(R.id.bt_send).performClick();
    }

    @Test
    public void aGiftCostsTheSenderItsHeartsAndReachesThePeerAsAGiftMessage() throws InterruptedException {
        // With the chat reward at "0", every balance change in this test comes from gifts.
        store.seed.dict.put("ChatRewardHearts", "0"); // no chat reward to count in here
        a.loveValue = 1000;
        MyP2PMessageActivity chat = chat(Backend.login(a.phone), b);
        View panel = giftPanel(chat);
        // The count starts at x0 before any tap on add.
        assertEquals("x0", ((TextView) panel.findViewById(R.id.tv_num)).getText().toString());
        panel.findViewById(R.id.tv_add).performClick();
        // Gift 1 is refused with the low-balance toast, and the balance stays at 1000, so a
        // refused gift costs nothing.
        send(panel, 1);
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("当前余额不足"));
        assertTrue(ShadowToast.showedToast("当前余额不足"));
        assertEquals(1000, a.loveValue);

        // Gift 0 goes through: the sender's balance drops by 20, from 1000 to 980, and the peer's
        // gift value rises by the same 20.
        send(panel, 0);
        ApiAnswers.waitFor(() -> shows(chat.findViewById(R.id.messageListView), "送出"));
        assertTrue(shows(chat.findViewById(R.id.messageListView), "X2"));
        assertEquals(980, a.loveValue);
        assertEquals(20, b.giftValue);
        // The panel's top-up button opens the VIP recharge screen.
        panel.findViewById(R.id.bt_top_up).performClick();
        Backend.next(chat, VipRechargeActivity.class);

        // Logging in as the peer and opening the chat with the sender must show the gift as
        // received, with its name and count.
        MyP2PMessageActivity bChat = chat(Backend.login(b.phone), a);
        View list = bChat.findViewById(R.id.messageListView);
        ApiAnswers.waitFor(() -> shows(list, "收到"));
        assertTrue(shows(list, "玫瑰"));
        assertTrue(shows(list, "X2"));
    }

    private static final String ENDED = "今天和ta聊天送红包活动结束，明天继续送！祝您聊天快乐，早日脱单！";

    /**
     * Checks every dialog Robolectric has recorded, but counts only those still showing whose
     * views hold the text.
     */
    private static boolean dialogSays(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (dialog.isShowing() && !found.isEmpty()) return true;
        }
        return false;
    }

    @Test
    public void chattingEarnsHeartsUpToTheDaysLimitWithEachPartner() throws InterruptedException {
        // Limits the hearts earned by chatting to 2 for the day.
        store.seed.dict.put("ChatRewardLimit", "2");
        a.loveValue = 100;
        MainActivity main = Backend.login(a.phone);
        MyP2PMessageActivity chat = chat(main, b);
        TextView hint = chat.findViewById(R.id.hint_info);
        ApiAnswers.waitFor(() -> "今天聊天共获得0颗小红心".equals(hint.getText().toString()));
        assertEquals("今天聊天共获得0颗小红心", hint.getText().toString());
        View panel = giftPanel(chat);
        // Three gifts at 10 hearts each, against a limit of 2: 100 - 30 + 2 = 72, so the reward
        // stops at the limit even though more was sent.
        for (int i = 0; i < 3; i++) send(panel, 0);
        ApiAnswers.waitFor(() -> a.loveValue == 72);
        assertEquals(100 - 3 * 10 + 2, a.loveValue);
        // The limit-reached dialog does not appear during the session that reached the limit.
        assertFalse(dialogSays(ENDED));

        // Opening the chat again from the same main screen shows the 2 hearts earned and the
        // dialog saying today's reward has ended.
        TextView again = chat(main, b).findViewById(R.id.hint_info);
        ApiAnswers.waitFor(() -> "今天聊天共获得2颗小红心".equals(again.getText().toString()));
        assertEquals("今天聊天共获得2颗小红心", again.getText().toString());
        assertTrue(dialogSays(ENDED));
    }
}
