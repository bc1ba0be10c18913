/*
 * Tests the wallet screens against a backend started before each test, where a friend has already
 * paid me 5000 as gifts. openWallet logs in, opens the wallet from the 我的 tab and waits for that
 * 5000 to show. withdraw types an amount and returns the withdrawal screen, or null when none was
 * started. submit taps 提现 and waits for the screen to close or for a dialog. statements opens one
 * of the two detail lists. The tests cover the shown values and the rules page, the minimum amount
 * and Alipay binding, the unusable WeChat method, and the bill's order.
 */
package com.elsavel.dorviren.ui.user.activity;

import static com.elsavel.dorviren.ui.user.activity.PayActivityTest.fromMine;
import static com.elsavel.dorviren.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** The wallet: balance and gift value, its rules, withdrawing to a bound account, the statements. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    private Store store;
    private User me;
    /**
     * The payer of the seeded gift, and in the bill test also the receiver of my gift.
     */
    private User friend;

    @Before
    public void aFriendSentMeGiftsWorth5000Hearts() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000021", "小李", "女");
        friend = Backend.user(store, "13800000022", "小赵", "男");
        // Gives the friend exactly the 5000 that the payment below sends to me.
        friend.loveValue = 5000;
        store.pay(friend, me, 5000, "聊天礼物");
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    private MyWalletActivity openWallet() throws InterruptedException {
        MyWalletActivity wallet = fromMine(Backend.login(me.phone), R.id.my_wallet_layout, MyWalletActivity.class);
        // Every test starts from this shown gift value of 5000.
        ApiAnswers.waitFor(() -> "5000".equals(text(wallet.getWindow().getDecorView(), R.id.tv_gift_value)));
        return wallet;
    }

    private static PayWithdrawActivity withdraw(MyWalletActivity wallet, String amount) throws InterruptedException {
        Thread.sleep(510); // the button takes one tap per 500 ms
        ((EditText) wallet.findViewById(R.id.et_tx_num)).setText(amount);
        wallet.findViewById(R.id.bt_withdrawal).performClick();
        // When the amount is refused, no activity is started, and the caller gets null instead of
        // a screen.
        return shadowOf(wallet).peekNextStartedActivity() == null ? null : Backend.next(wallet, PayWithdrawActivity.class);
    }

    /** Opens the statements behind the wallet's button (账单明细 or 钱包明细) and waits for their rows. */
    static RecyclerView statements(MyWalletActivity wallet, int button, int rows) throws InterruptedException {
        wallet.findViewById(button).performClick();
        // The same details activity class opens from both buttons.
        RecyclerView list = Backend.next(wallet, MyWalletDetailsActivity.class).findViewById(R.id.list);
        // Waits for an exact row count, so callers must know how many statements to expect.
        ApiAnswers.waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    /** Taps 提现 and waits for the answer: the screen closes, or a dialog says why not. */
    private static void submit(PayWithdrawActivity screen) throws InterruptedException {
        // Same one-tap-per-500 ms wait as withdraw; the tests call submit twice on one screen.
        Thread.sleep(510);
        screen.findViewById(R.id.bt_pay).performClick();
        // Either outcome ends the wait, and the caller tells them apart.
        ApiAnswers.waitFor(() -> screen.isFinishing() || screen.getDialog().isShowing());
    }

    @Test
    public void theWalletShowsMyHeartsAndGiftValueAndItsRules() throws InterruptedException {
        // Set before the wallet opens, so the screen loads 30.
        me.loveValue = 30;
        MyWalletActivity wallet = openWallet();
        assertEquals("30", text(wallet.getWindow().getDecorView(), R.id.tv_love_value));
        assertEquals("ID:" + me.searchId, text(wallet.getWindow().getDecorView(), R.id.tv_user_id));
        wallet.findViewById(R.id.tv_withdrawal_rules).performClick();
        // The rules page starts only after the server answers, so the test waits for the started
        // intent.
        ApiAnswers.waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent rules = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("提现规则", rules.getStringExtra("web_view_title"));
        // The page's HTML is passed through as an extra, taken from the store's seed.
        assertEquals(store.seed.pages.get("提现规则"), rules.getStringExtra("web_view_html_str"));

        store.seed.pages.remove("提现规则"); // rules no administrator entered
        wallet.findViewById(R.id.tv_withdrawal_rules).performClick();
        // With no page configured, the tap only toasts and starts nothing.
        ApiAnswers.waitFor(() -> "后台系统未配置".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void theWholeGiftValueIsWithdrawnOnceAnAlipayAccountIsBound() throws InterruptedException {
        MyWalletActivity wallet = openWallet();
        // 3999 is refused, while the next test's 4000 is accepted.
        assertNull(withdraw(wallet, "3999"));
        assertEquals("小于最小提现金额", ShadowToast.getTextOfLatestToast());
        PayWithdrawActivity screen = withdraw(wallet, "5000");
        // 5000 of gift value shows as 250 yuan, and the statement later shows -250, so the rate
        // here is 20 to 1.
        assertEquals("提现金额：250元", text(screen.getWindow().getDecorView(), R.id.tv_title));

        submit(screen);
        // The first submit, with no account bound, brings up a dialog offering to bind one.
        assertEquals("您未绑定支付宝账户，无法提现，是否去绑定账户", text(screen.getDialog().getWindow().getDecorView(), R.id.dialog_msg));
        screen.getDialog().findViewById(R.id.bt_confirm).performClick();
        MyWalletBindPayActivity bind = Backend.next(screen, MyWalletBindPayActivity.class);
        assertEquals("支付宝", text(bind.getWindow().getDecorView(), R.id.tv_pay));
        bind.findViewById(R.id.bt_confirm).performClick();
        // Both fields are empty at this point, so the bind is refused.
        assertEquals("请填写全部内容", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_name_no)).setText("李娜");
        ((EditText) bind.findViewById(R.id.et_pay)).setText("lina@example.com");
        Thread.sleep(510);
        bind.findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // The same withdrawal screen is submitted again, and now that Alipay is bound it closes.
        submit(screen);
        assertTrue(screen.isFinishing());
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The whole 5000 left the gift value.
        assertEquals(0, me.giftValue);

        // The withdrawal is the only wallet statement, still in its applied-for state.
        RecyclerView details = statements(wallet, R.id.wallet_details, 1);
        assertEquals("提现", text(details.getChildAt(0), R.id.tv_title));
        assertEquals("申请中", text(details.getChildAt(0), R.id.tv_content));
        assertEquals("-250", text(details.getChildAt(0), R.id.tv_num));
    }

    @Test
    public void weChatIsNotOfferedForWithdrawalAndCannotBeBoundWithoutWeChat() throws InterruptedException {
        // 4000 is accepted as an amount, so the withdrawal screen opens.
        PayWithdrawActivity screen = withdraw(openWallet(), "4000");
        RecyclerView methods = screen.findViewById(R.id.vip_pay_list);
        assertEquals("微信(暂不可用)", text(methods.getChildAt(1), R.id.pay_title));
        submit(screen);
        screen.getDialog().findViewById(R.id.bt_confirm).performClick();
        MyWalletBindPayActivity bind = Backend.next(screen, MyWalletBindPayActivity.class);
        bind.findViewById(R.id.select_layout).performClick();
        RecyclerView types = bind.getListDialog().findViewById(R.id.list);
        ApiAnswers.waitFor(() -> types.getChildCount() == 2);
        // The second type in the dialog is WeChat, as the label check below confirms.
        types.getChildAt(1).performClick();
        assertEquals("微信", text(bind.getWindow().getDecorView(), R.id.tv_pay));
        ((EditText) bind.findViewById(R.id.et_name_no)).setText("李娜");
        ((EditText) bind.findViewById(R.id.et_pay)).setText("lina_wx");
        bind.findViewById(R.id.bt_confirm).performClick();
        // Once the loading dialog closes, the bind request has answered; the screen stays open and
        // no success toast appeared.
        ApiAnswers.waitFor(() -> !bind.loadingDialog.isShowing());
        assertFalse(bind.isFinishing());
        assertFalse(ShadowToast.showedToast("绑定成功"));

        // WeChat was never bound, so the Alipay dialog appears again and no money moves.
        submit(screen);
        assertEquals("您未绑定支付宝账户，无法提现，是否去绑定账户", text(screen.getDialog().getWindow().getDecorView(), R.id.dialog_msg));
        assertEquals(5000, me.giftValue);
    }

    @Test
    public void theBillListsWhatMovedMyHeartsAndGiftValueNewestFirst() throws InterruptedException {
        me.loveValue = 20;
        // Sent after the seeded gift, so this becomes the newer statement.
        store.pay(me, friend, 20, "聊天礼物");
        MyWalletActivity wallet = openWallet();
        RecyclerView bill = statements(wallet, R.id.billing_details, 2);
        assertEquals("送出礼物", text(bill.getChildAt(0), R.id.tv_title));
        assertEquals("-20", text(bill.getChildAt(0), R.id.tv_num));
        assertEquals("收到礼物", text(bill.getChildAt(1), R.id.tv_title));
        assertEquals("+5000", text(bill.getChildAt(1), R.id.tv_num));
    }
}
