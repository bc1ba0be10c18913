package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Franchise;
import xboot.Store;
import xboot.User;

/**
 * K8: the stores' invitations reach me as system messages (添加客服), whose row opens the stores that invited me as
 * customer service; I agree to one and refuse another.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveInfoActivityTest {
    private Store store;
    private Franchise franchise;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        franchise = store.area(Franchise.class);
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void anInvitedUserAgreesToOneStoreAndRefusesAnother() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "女");
        Franchise.Shop first = franchise.open(Backend.user(store, "13800000002", "老李", "男"), "幸福婚介", "39.91", "116.40", null);
        Franchise.Shop second = franchise.open(Backend.user(store, "13800000003", "老王", "男"), "缘来婚恋", "39.92", "116.41", null);
        Franchise.Shop third = franchise.open(Backend.user(store, "13800000004", "老赵", "男"), "佳缘婚介", "39.93", "116.42", null);
        // Invited in this order, so the newest message, from the third shop, tops the messages
        // list.
        for (Franchise.Shop shop : new Franchise.Shop[]{first, second, third}) franchise.invite(shop, me.id, true);
        MainActivity main = Backend.login(me.phone);
        Phone.mineTab(main).findViewById(R.id.rlSystemInformation).performClick();
        SystemInformationActivity messages = Backend.next(main, SystemInformationActivity.class);
        RecyclerView rows = messages.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> rows.getChildCount() == 3);
        assertEquals("佳缘婚介邀请您成为客服", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        rows.getChildAt(0).performClick();
        ApproveInfoActivity screen = Backend.next(messages, ApproveInfoActivity.class);
        RecyclerView list = Franchises.list(screen, R.id.list, 3);
        // The approval list runs in invitation order, opposite to the messages list.
        assertEquals("幸福婚介", Ui.text(Ui.row(list, 0), R.id.tvshopName));
        assertEquals(View.VISIBLE, Ui.row(list, 0).findViewById(R.id.collect).getVisibility());

        Ui.row(list, 0).findViewById(R.id.collect).performClick();
        ApiAnswers.waitFor(() -> Ui.row(list, 0).findViewById(R.id.yitongyi).getVisibility() == View.VISIBLE);
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        // Agreeing switches the row in place to its 已同意 mark and sets isAgree to 2 on the first
        // shop's record.
        assertEquals(2, first.customerServices.get(0).isAgree);

        Ui.row(list, 1).findViewById(R.id.refuse).performClick();
        // Refusing deletes the record on the server and the row here, so the third shop moves up
        // to row 1.
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(0, second.customerServices.size());

        // Clearing the third shop's records on the server makes the next agree fail while its row
        // is still shown, so the server's 邀请不存在 comes back as a toast.
        third.customerServices.clear();
        Ui.row(list, 1).findViewById(R.id.collect).performClick();
        ApiAnswers.waitFor(() -> "邀请不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("邀请不存在", ShadowToast.getTextOfLatestToast());
    }
}
