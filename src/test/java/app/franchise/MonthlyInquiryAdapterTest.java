/*
 * A Robolectric test walks a franchise owner from the cooperation hub through her store's
 * turnover, a withdrawal, the withdrawal records and the monthly ranking of her customer service
 * staff. The Franchise area is seeded directly with the earnings and one earlier withdrawal, and
 * then each screen is opened from the previous one through Backend.next.
 */
package app.franchise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.Franchises;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyFranchiseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverActivity;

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
 * K7: my store's turnover, withdrawing it, the withdrawals and the monthly ranking of its customer service staff.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlyInquiryAdapterTest {
    private Store store;
    private Franchise franchise;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        // The area's records are changed directly below, and the screens read them back through
        // the backend.
        franchise = store.area(Franchise.class);
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void theTurnoverIsWithdrawnOnceAndTheRankingCountsFromOneWithMedalsForTheFirstThree() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "女");
        Franchise.Shop mine = franchise.open(me, "小张婚介", "39.91", "116.40", null);
        User ann = Backend.user(store, "13800000002", "客服安", "女");
        User bea = Backend.user(store, "13800000003", "客服贝", "女");
        User member = Backend.user(store, "13800000004", "会员", "男");
        // Turnover traced: 100 + 300 + 50 = 450, shown as "450.0"; the latest earning, 50, is the
        // first record. Per staff member, 贝 has 300 and 安 has 150, so 贝 ranks first.
        franchise.earn(mine, member, ann, "会员开通VIP", 100);
        franchise.earn(mine, member, bea, "会员开通VIP", 300);
        franchise.earn(mine, member, ann, "会员购买服务", 50);
        Franchise.Withdraw paid = new Franchise.Withdraw();
        paid.id = store.newId();
        paid.franchiseStoreId = mine.id;
        paid.title = "提现";
        paid.amount = 80;
        // The test expects this earlier withdrawal to show as 发放成功, under the new one, in the
        // records.
        paid.approvalStatus = 3;
        paid.createTime = "2024-01-01 10:00:00";
        franchise.withdraws.add(paid);

        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        // The store button is clicked only once the hub has loaded the shop info.
        ApiAnswers.waitFor(() -> hub.myShopInfo != null);
        hub.findViewById(R.id.tvMyStore).performClick();
        MyFranchiseActivity myStore = Backend.next(hub, MyFranchiseActivity.class);
        myStore.findViewById(R.id.topbar_right_text).performClick();
        TurnoverActivity turnover = Backend.next(myStore, TurnoverActivity.class);
        TextView amount = turnover.findViewById(R.id.turnover);
        ApiAnswers.waitFor(() -> "450.0".contentEquals(amount.getText()));
        // Three records, one for each earning above.
        RecyclerView records = Franchises.list(turnover, R.id.list, 3);
        assertEquals("+50.0", Ui.text(Ui.row(records, 0), R.id.money));

        turnover.findViewById(R.id.tixian).performClick();
        ApiAnswers.waitFor(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The withdrawal takes the whole turnover, leaving 0.
        assertEquals(0, mine.currentTurnover, 0);
        Franchises.pause();
        turnover.findViewById(R.id.tixian).performClick();
        // A second request is refused while the first one is still pending.
        ApiAnswers.waitFor(() -> "您有提现申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您有提现申请正在审核中", ShadowToast.getTextOfLatestToast());

        turnover.findViewById(R.id.topbar_right_text).performClick();
        MoneyOutRecordActivity withdrawals = Backend.next(turnover, MoneyOutRecordActivity.class);
        // The new request is listed above the seeded one: 待审核 at row 0, 发放成功 at row 1.
        RecyclerView asked = Franchises.list(withdrawals, R.id.list, 2);
        assertEquals("待审核", Ui.text(Ui.row(asked, 0), R.id.tv_detail));
        assertEquals("发放成功", Ui.text(Ui.row(asked, 1), R.id.tv_detail));

        // The ranking is opened from the turnover screen, which is still open under the records
        // screen.
        turnover.findViewById(R.id.monthlyReport).performClick();
        MonthlyInquiryActivity ranking = Backend.next(turnover, MonthlyInquiryActivity.class);
        RecyclerView ranks = Franchises.list(ranking, R.id.list, 2);
        View top = Ui.row(ranks, 0);
        assertEquals("客服贝", Ui.text(top, R.id.userNick));
        // Positions count from 1, not 0.
        assertEquals("1", Ui.text(top, R.id.tvPosition));
        assertEquals("2", Ui.text(Ui.row(ranks, 1), R.id.tvPosition));
        // The first-ranked row shows its medal image.
        assertEquals(View.VISIBLE, top.findViewById(R.id.imageView).getVisibility());
    }
}
