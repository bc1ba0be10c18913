/*
 * Drives the red packet send screen from inside a real chat. A shared setup starts the backend,
 * creates two users with the first following the second, opens their chat and taps the panel
 * action. Each test then picks up the started SendRedPacketActivity with Backend.next. One test
 * checks the amount rule, the price label and the pay dialog; the other backs out and hands the
 * result to the chat. After each test the IM kit is logged out and the backend stopped, so no
 * login or server state reaches the next test.
 */
package com.elsavel.dorviren.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivityTest;
import com.elsavel.dorviren.widget.PayDialog;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import xboot.Store;
import xboot.User;

/**
 * Sending a red packet from the chat's + panel: the amount must be positive, and paying ends unpaid (the billing
 * stand-ins never pay), so nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {

    @After
    public void logOutOfImAndStop() {
        NimUIKit.logout();
        Backend.stop();
    }

    /**
     * Set by chatWithRedPacketAsked and read by the first test to check the session id, so that
     * helper must run before any read.
     */
    private User her;

    /** 小张 follows 小丽, opens their chat and taps the + panel's red packet action. */
    private MyP2PMessageActivity chatWithRedPacketAsked() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小丽", "女");
        store.following(me.id).add(her.id);
        MyP2PMessageActivity chat = MyP2PMessageActivityTest.chat(me, her);
        // This only taps. The started screen is left pending, so the caller can take it with
        // Backend.next or read the request with getNextStartedActivityForResult.
        MyP2PMessageActivityTest.action(chat, 5);
        return chat;
    }

    @Test
    public void theChatsRedPacketButtonOpensTheSendScreenWhoseAmountMustBePositiveAndPayingEndsUnpaid() throws Exception {
        MyP2PMessageActivity chat = chatWithRedPacketAsked();
        SendRedPacketActivity send = Backend.next(chat, SendRedPacketActivity.class);
        // The session id the screen receives is the other user's IM account id, not her store id.
        assertEquals(her.imAccid, send.getIntent().getStringExtra(SendRedPacketActivity.EXTRA_SESSIONID));
        EditText money = send.findViewById(R.id.et_money);
        Button button = send.findViewById(R.id.bt_send);
        // Zero is not positive, so the send button stays disabled and the label pads the amount to
        // two decimals, ¥0.00.
        money.setText("0");
        assertFalse(button.isEnabled());
        assertEquals("¥0.00", ((TextView) send.findViewById(R.id.tv_money)).getText().toString());
        // A positive amount enables sending; the label then shows ¥12.5 as typed, not padded like
        // ¥0.00 above.
        money.setText("12.5");
        ((EditText) send.findViewById(R.id.et_content)).setText("恭喜发财");
        assertTrue(button.isEnabled());
        assertEquals("¥12.5", ((TextView) send.findViewById(R.id.tv_money)).getText().toString());

        button.performClick();
        // A valid send click shows a PayDialog rather than sending straight away.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog && pay.isShowing());
        ArrayList<View> confirm = new ArrayList<>();
        // The confirm button is found by its visible text 确认支付 anywhere in the dialog's view tree,
        // so changing that text breaks this lookup.
        pay.getWindow().getDecorView().findViewsWithText(confirm, "确认支付", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        // Confirming closes the dialog, but the screen stays open and sets no result intent, so
        // nothing goes back to the chat.
        assertFalse(pay.isShowing());
        assertFalse(send.isFinishing());
        assertNull(shadowOf(send).getResultIntent());
    }

    @Test
    public void leavingTheSendScreenWithoutPayingKeepsTheChatOpen() throws Exception {
        MyP2PMessageActivity chat = chatWithRedPacketAsked();
        // Read before Backend.next so the original request intent is at hand for delivering the
        // send screen's result below.
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        SendRedPacketActivity send = Backend.next(chat, SendRedPacketActivity.class);
        send.onBackPressed();
        assertTrue(send.isFinishing());
        // Hands the chat the result code and result intent the screen set when backed out, as the
        // framework would on return.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        assertFalse(chat.isFinishing());
    }
}
