/*
 * Drives a system red packet from the backend's wallet into the app. The test credits the user
 * with a packet of 88, delivers the same "redpack" custom notification twice, and expects the main
 * screen to show one RedPacketLqDialog per push. Opening the first offer stores 88 in giftValue
 * and opens RedPacketInfoActivity. Opening the second is refused with a toast and leaves the
 * balance unchanged. offers reads the dialogs still showing from Robolectric's record of shown
 * dialogs.
 */
package com.elsavel.dorviren.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.widget.linkmandialog.RedPacketLqDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;
import xboot.Wallet;

/** System red packets: announced by a push, offered by the main screen, opened into the wallet. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketInfoActivityTest {

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    /**
     * The shown-dialog record can still hold dialogs dismissed since, so isShowing keeps only the
     * offers on screen, in the order they were shown.
     */
    private static List<RedPacketLqDialog> offers() {
        List<RedPacketLqDialog> offers = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RedPacketLqDialog && dialog.isShowing()) offers.add((RedPacketLqDialog) dialog);
        }
        return offers;
    }

    @Test
    public void aSystemRedPacketIsOpenedIntoTheWalletOnce() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000051", "小吴", "女");
        MainActivity main = Backend.login(me.phone);
        store.area(Wallet.class).redPack(me, 88); // an administrator's
        // The two identical pushes stand for an announcement that arrives twice, which the app
        // answers with two offers of the same packet.
        for (int i = 0; i < 2; i++) { // its push, which came twice
            CustomNotification push = new CustomNotification();
            push.setSessionId(me.imAccid);
            push.setContent("redpack");
            NIMClient.getService(MsgService.class).sendCustomNotification(push);
        }
        ApiAnswers.waitFor(() -> offers().size() >= 2); // one offer a push
        RedPacketLqDialog offer = offers().get(0);
        assertEquals("系统的红包", ((TextView) offer.findViewById(R.id.nikename)).getText().toString());
        assertEquals("今日系统分成红包", ((TextView) offer.findViewById(R.id.bz)).getText().toString());

        offer.findViewById(R.id.bt1).performClick();
        // The first offer closes only after its request is answered; the test waits for that
        // before asking which activity was started.
        ApiAnswers.waitFor(() -> !offer.isShowing());
        RedPacketInfoActivity info = Backend.next(main, RedPacketInfoActivity.class);
        assertEquals("￥88个", ((TextView) info.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("已存入钱包", ((TextView) info.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(88, me.giftValue);

        // Once the first offer is closed, offers() drops it, so get(0) is now the offer from the
        // second push.
        offers().get(0).findViewById(R.id.bt1).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("红包已领取"));
        assertTrue(ShadowToast.showedToast("红包已领取"));
        // The balance stays at 88: the repeated push did not pay the packet a second time.
        assertEquals(88, me.giftValue);
    }
}
