/*
 * Opens the gift dialog for a user whose gift value is 500. It waits for the server's two gifts
 * and for the shown balance x500, then listens on EventBus for the send_gift_message event that
 * the send button posts. The tests check the gift id, count, total price and send type that the
 * event carries.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Store;
import xboot.User;

/** The gift panel with the server's gifts and my gift value: what a send reports to the screen that charges it. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftDialogTest {
    public final List<GiftType> sent = new ArrayList<>();
    private View panel;

    @Subscribe
    public void onSend(Event<GiftType> event) {
        // Any other Event posted while this test is registered is ignored.
        if ("send_gift_message".equals(event.key)) sent.add(event.value);
    }

    @Before
    public void openPanelWithTheServersGifts() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000041", "小周", "男");
        me.giftValue = 500;
        MainActivity host = Backend.login(me.phone);
        SendGiftDialog dialog = new SendGiftDialog();
        dialog.show(host.getSupportFragmentManager(), "", 1, "");
        // Waits until the dialog has a view and its list shows both gifts; before that, the panel
        // looked up next does not exist.
        ApiAnswers.waitFor(() -> dialog.getView() != null
                && ((RecyclerView) dialog.getView().findViewById(R.id.list)).getChildCount() == 2);
        // The panel with the count, balance and send button is the view of the dialog's first page
        // fragment.
        panel = dialog.getmFragment().get(0).getView();
        ApiAnswers.waitFor(() -> "x500".equals(((TextView) panel.findViewById(R.id.tv_num)).getText().toString()));
        assertEquals("x500", ((TextView) panel.findViewById(R.id.tv_num)).getText().toString());
        // The test registers only once setup has finished, so only the sends made by the test
        // itself are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    @Test
    public void theFirstGiftIsSelectedAndSentAtItsPrice() {
        // The first gift is selected by default and the count starts at 1, so two taps on add make
        // it 3; the total of 30 then means 10 per gift.
        panel.findViewById(R.id.tv_add).performClick();
        panel.findViewById(R.id.tv_add).performClick();
        panel.findViewById(R.id.bt_send).performClick();
        assertEquals(1, sent.size());
        assertEquals("1", sent.get(0).getId());
        assertEquals(3, sent.get(0).getNum());
        assertEquals("30", sent.get(0).getTotalPrice());
        assertEquals("1", sent.get(0).getSendType());
    }

    @Test
    public void aTappedGiftIsSentAtItsPrice() {
        ((RecyclerView) panel.findViewById(R.id.list)).getChildAt(1).performClick();
        panel.findViewById(R.id.tv_add).performClick();
        panel.findViewById(R.id.bt_send).performClick();
        assertEquals("2", sent.get(0).getId());
        // One tap on add makes the count 2, so 1040 means 520 each, which is more than the balance
        // of 500; the panel still reports the send.
        assertEquals("1040", sent.get(0).getTotalPrice());
    }
}
