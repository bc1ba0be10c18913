package com.elsavel.dorviren.widget.linkmandialog.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.Wallet;
import com.elsavel.dorviren.ui.user.activity.VipInfo2Activity;
import com.elsavel.dorviren.util.CacheHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift panel: what a send reports to the screen that charges it (count, total hearts). */
@RunWith(RobolectricTestRunner.class)
public class SendGiftDialogTest {
    public final List<GiftType> sent = new ArrayList<>();
    private View panel;

    @Subscribe
    public void onSend(Event<GiftType> event) {
        if ("send_gift_message".equals(event.key)) sent.add(event.value);
    }

    private static GiftType gift(String id, int price) {
        GiftType gift = new GiftType();
        gift.id = id;
        gift.name = "gift" + id;
        gift.price = price;
        gift.type = Integer.valueOf(id);
        return gift;
    }

    @Before
    public void openPanelWithTwoGifts() throws InterruptedException {
        UserInfo user = new UserInfo();
        user.id = "1";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(user, "13800000000");
        Wallet wallet = new Wallet();
        wallet.setGiftValue(500);
        new ApiAnswers().answer("getWallet", wallet)
                .answer("getAppGiftAll", new ArrayList<>(Arrays.asList(gift("1", 10), gift("2", 20)))).install();
        VipInfo2Activity host = Robolectric.buildActivity(VipInfo2Activity.class).setup().get();
        SendGiftDialog dialog = new SendGiftDialog();
        dialog.show(host.getSupportFragmentManager(), "", 1, "");
        ApiAnswers.waitFor(() -> dialog.getView() != null
                && ((RecyclerView) dialog.getView().findViewById(R.id.list)).getChildCount() == 2);
        panel = dialog.getmFragment().get(0).getView();
        assertEquals("x500", ((TextView) panel.findViewById(R.id.tv_num)).getText().toString());
        EventBus.getDefault().register(this);
    }

    @After
    public void reset() {
        EventBus.getDefault().unregister(this);
        ApiAnswers.reset();
    }

    @Test
    public void theFirstGiftIsSelectedAndSentAtItsPrice() {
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
        assertEquals("40", sent.get(0).getTotalPrice());
    }
}
