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

import androidx.fragment.app.FragmentActivity;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.redpacket.NIMRedPacketClient;
import com.elsavel.dorviren.widget.PayDialog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sending a red packet, as far as the code goes: no action of the chat opens this screen (RedPacketAction is not among
 * the chat's actions), and its pay dialog only picks a method, so nothing is paid or sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {

    @Test
    public void theAmountMustBePositiveAndPayingOnlyPicksAMethod() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NIMRedPacketClient.startSendRpActivity(chat, SessionTypeEnum.P2P, "im1002", 9);
        SendRedPacketActivity send = Backend.next(chat, SendRedPacketActivity.class);
        EditText money = send.findViewById(R.id.et_money);
        Button button = send.findViewById(R.id.bt_send);
        money.setText("0");
        assertFalse(button.isEnabled());
        assertEquals("¥0.00", ((TextView) send.findViewById(R.id.tv_money)).getText().toString());
        money.setText("12.5");
        ((EditText) send.findViewById(R.id.et_content)).setText("恭喜发财");
        assertTrue(button.isEnabled());
        assertEquals("¥12.5", ((TextView) send.findViewById(R.id.tv_money)).getText().toString());

        button.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog && pay.isShowing());
        ArrayList<View> confirm = new ArrayList<>();
        pay.getWindow().getDecorView().findViewsWithText(confirm, "确认支付", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertFalse(pay.isShowing());
        assertFalse(send.isFinishing());
        assertNull(shadowOf(send).getResultIntent());
    }
}
