/*
 * Drives the VIP and gift-pack payment screens against a backend started before each test and
 * stopped after it. The test user is real-name certified unless a test says otherwise. Each test
 * logs in and walks from the 我的 tab or the wallet to PayActivity. It then picks a payment method
 * by its row in the method list and waits until the loading dialog closes. The assertions read
 * both the screens and the server's user record, so a payment that changes nothing on the server
 * can be told apart from one that does.
 */
package com.elsavel.dorviren.ui.user.activity;

import static com.elsavel.dorviren.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.widget.CommonDialog;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** VIP plans, buying VIP or gift packs (hearts, or Alipay/WeChat, which end unpaid), the VIP benefits. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private Store store;
    private User me;

    @Before
    public void server() throws Exception {
        // A fresh store for each test, so prices, balances and VIP state set by one test never
        // reach the next.
        store = Backend.start();
        me = Backend.user(store, "13800000011", "小王", "男");
        // Certified by default so payments get past the real-name check; the certification test
        // sets this back to "N".
        me.isReal = "Y";
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    /** 我的 tab, once it has settled, then one of its entries. */
    static <T extends Activity> T fromMine(MainActivity main, int entry, Class<T> type) throws InterruptedException {
        // Opens the entry, then hands back the screen of the requested type that it starts.
        Phone.mineTab(main).findViewById(entry).performClick();
        return Backend.next(main, type);
    }

    /** Picks a payment method (0 支付宝, 1 微信, 2 小红心), pays and waits for the server's answer. */
    private static void pay(PayActivity pay, int method) throws InterruptedException {
        ((RecyclerView) pay.findViewById(R.id.vip_pay_list)).getChildAt(method).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        // Waiting on the loading dialog rather than on a toast lets callers assert on either
        // outcome, success or refusal; the field is read directly from the activity.
        ApiAnswers.waitFor(() -> !pay.loadingDialog.isShowing());
    }

    @Test
    public void thePlansCostWhatTheServerSaysAndAVipSeesWhenHisPlanEnds() throws InterruptedException {
        // Overrides the server's price for plan 1 only, so ¥699 shows there while plans 0 and 3
        // keep the prices the server gives by default.
        store.seed.dict.put("BuyVipPrice_threeMonthDiamondVip", "699");
        // A VIP with an expiry date, so the header shows when the plan ends and the button reads
        // 续费 instead of offering a first purchase.
        me.isVip = "Y";
        me.vipLevel = "1";
        me.expiryDate = "2031-05-01";
        VipInfoActivity vip = fromMine(Backend.login(me.phone), R.id.vip_layout, VipInfoActivity.class);
        RecyclerView plans = vip.findViewById(R.id.vip_plan_list);
        ApiAnswers.waitFor(() -> "¥699".equals(text(plans.getChildAt(1), R.id.tv_vip_price))
                && "¥299".equals(text(plans.getChildAt(0), R.id.tv_vip_price))
                && "¥2999".equals(text(plans.getChildAt(3), R.id.tv_vip_price))); // each price comes in its own answer
        // The wait above guarantees only that all three prices have arrived; the child at index 2
        // is not checked.
        assertEquals("¥299", text(plans.getChildAt(0), R.id.tv_vip_price));
        assertEquals("¥699", text(plans.getChildAt(1), R.id.tv_vip_price));
        assertEquals("¥2999", text(plans.getChildAt(3), R.id.tv_vip_price));
        assertEquals("VIP将于2031-05-01到期", text(vip.getWindow().getDecorView(), R.id.tv_vip));
        assertEquals("续费", text(vip.getWindow().getDecorView(), R.id.tv_ljkt));

        // Tapping plan 1 carries its name and the overridden price into PayActivity's title and
        // amount.
        plans.getChildAt(1).performClick();
        PayActivity pay = Backend.next(vip, PayActivity.class);
        assertEquals("当前选择：相思语三个月VIP(钻石VIP)", text(pay.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("金额:699元", text(pay.getWindow().getDecorView(), R.id.tv_money));
    }

    @Test
    public void heartsBuyVipAtTenAYuanWhenTheBalanceCoversIt() throws InterruptedException {
        // 8000 hearts is too few for the ¥2999 plan but enough for plan 1, whose amount in hearts
        // is 7990.
        me.loveValue = 8000;
        MainActivity main = Backend.login(me.phone);
        VipInfoActivity vip = fromMine(main, R.id.vip_layout, VipInfoActivity.class);
        RecyclerView plans = vip.findViewById(R.id.vip_plan_list);
        ApiAnswers.waitFor(() -> "¥2999".equals(text(plans.getChildAt(3), R.id.tv_vip_price)));

        plans.getChildAt(3).performClick();
        PayActivity tooDear = Backend.next(vip, PayActivity.class);
        // Method 2 pays with hearts; the server refuses, so the balance stays 8000 and the user
        // stays a non-VIP.
        pay(tooDear, 2);
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("当前余额不足"));
        assertTrue(ShadowToast.showedToast("当前余额不足"));
        assertEquals(8000, me.loveValue);
        assertEquals("N", me.isVip);

        plans.getChildAt(1).performClick();
        PayActivity pay = Backend.next(vip, PayActivity.class);
        ((RecyclerView) pay.findViewById(R.id.vip_pay_list)).getChildAt(2).performClick();
        assertEquals("金额:7990.00个", text(pay.getWindow().getDecorView(), R.id.tv_money));
        pay(pay, 2);
        // The amount still reads the same after the purchase has gone through.
        assertEquals("金额:7990.00个", text(pay.getWindow().getDecorView(), R.id.tv_money));
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("购买成功"));
        assertTrue(pay.isFinishing());
        // 8000 − 7990 leaves 10 hearts.
        assertEquals(10, me.loveValue);
        assertEquals("Y", me.isVip);
        // The three-month plan raises the level to "2" and sets the expiry three months from
        // today, as computed on the next line.
        assertEquals("2", me.vipLevel);
        String end = LocalDate.now().plusMonths(3).toString();
        assertEquals(end, me.expiryDate);
        TextView mineVip = main.findViewById(R.id.tv_vip);
        // The 我的 tab in MainActivity updates its own label after the purchase, so the test waits
        // for it rather than reading it at once.
        ApiAnswers.waitFor(() -> ("VIP将于" + end + "到期").equals(mineVip.getText().toString()));
        assertEquals("VIP将于" + end + "到期", mineVip.getText().toString());
    }

    /**
     * Returns the first CommonDialog that is still showing, or null when none is, so a caller can
     * poll for it.
     */
    private static Dialog offer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CommonDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void withoutRealNameCertificationThePaymentOffersIt() throws InterruptedException {
        // Uncertified but with hearts to spare (30000), so only the certification check can stop
        // the payment.
        me.isReal = "N";
        me.loveValue = 30000;
        VipInfoActivity vip = fromMine(Backend.login(me.phone), R.id.vip_layout, VipInfoActivity.class);
        // The header button opens PayActivity without choosing a plan from the list.
        vip.findViewById(R.id.tv_ljkt).performClick();
        PayActivity pay = Backend.next(vip, PayActivity.class);
        pay(pay, 2);
        ApiAnswers.waitFor(() -> offer() != null);
        Dialog dialog = offer();
        assertEquals("您未实名认证，无法充值！是否去实名认证？", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // The dialog's second button starts MyUserInfoActivity; the balance and VIP state checked
        // below show nothing was charged.
        dialog.findViewById(R.id.dialog_bt2).performClick();
        assertEquals(MyUserInfoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30000, me.loveValue);
        assertEquals("N", me.isVip);
    }

    @Test
    public void giftPacksAndPlansPaidThroughAlipayOrWeChatStayUnpaidOrders() throws InterruptedException {
        // 50 hearts, checked at the end to show that neither the Alipay nor the WeChat payment
        // touched the balance.
        me.loveValue = 50;
        MainActivity main = Backend.login(me.phone);
        MyWalletActivity wallet = fromMine(main, R.id.my_wallet_layout, MyWalletActivity.class);
        wallet.findViewById(R.id.qcz).performClick();
        VipInfoWalteActivity recharge = Backend.next(wallet, VipInfoWalteActivity.class);
        recharge.findViewById(R.id.qlsm).performClick();
        RecyclerView benefits = Backend.next(recharge, VipInfo2Activity.class).findViewById(R.id.list);
        // The benefits screen lists 9 entries; only the first one's text is checked.
        assertEquals(9, benefits.getAdapter().getItemCount());
        assertEquals("畅聊全网，无线资源", text(benefits.getChildAt(0), R.id.tv_privilege));

        RecyclerView packs = recharge.findViewById(R.id.gift_list);
        assertEquals(8, packs.getAdapter().getItemCount());
        assertEquals("300个", text(packs.getChildAt(1), R.id.tv_num));
        packs.getChildAt(1).performClick();
        PayActivity pack = Backend.next(recharge, PayActivity.class);
        assertEquals("当前选择：充值礼物300个", text(pack.getWindow().getDecorView(), R.id.tv_title));
        // A gift pack offers only two methods and no hearts row, so only indices 0 and 1 exist
        // here.
        assertEquals(2, ((RecyclerView) pack.findViewById(R.id.vip_pay_list)).getAdapter().getItemCount());
        // The pack is paid through Alipay (0) and the plan through WeChat (1); both leave unpaid
        // orders.
        pay(pack, 0);
        recharge.findViewById(R.id.tv_ljkt).performClick();
        PayActivity plan = Backend.next(recharge, PayActivity.class);
        pay(plan, 1);

        // Both orders appear as wallet statements; the plan, ordered last, is row 0 and the pack
        // is row 1.
        RecyclerView details = MyWalletActivityTest.statements(wallet, R.id.wallet_details, 2);
        assertEquals("充值VIP", text(details.getChildAt(0), R.id.tv_title));
        assertEquals("+299", text(details.getChildAt(0), R.id.tv_num));
        assertEquals("充值礼物", text(details.getChildAt(1), R.id.tv_title));
        assertEquals("+30", text(details.getChildAt(1), R.id.tv_num));
        assertFalse(ShadowToast.showedToast("购买成功"));
        // Neither screen closes and no success toast shows, unlike a hearts purchase, which
        // finishes PayActivity.
        assertFalse(pack.isFinishing() || plan.isFinishing());
        assertEquals(50, me.loveValue);
        assertEquals("N", me.isVip);
    }
}
