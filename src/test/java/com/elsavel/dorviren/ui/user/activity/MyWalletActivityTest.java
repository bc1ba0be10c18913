package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.Wallet;
import com.elsavel.dorviren.util.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawal from the wallet: at least 4000 hearts (200 yuan), at most the gift value. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    private MyWalletActivity wallet;

    @Before
    public void openWalletHolding5000Hearts() throws InterruptedException {
        UserInfo user = new UserInfo();
        user.id = "1";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(user, "13800000000");
        Wallet data = new Wallet();
        data.setGiftValue(5000);
        new ApiAnswers().answer("getWallet", data).answer("withdrawal", 203, "未绑定支付宝", null).install();
        wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView giftValue = wallet.findViewById(R.id.tv_gift_value);
        ApiAnswers.waitFor(() -> "5000".equals(giftValue.getText().toString()));
        assertEquals("5000", giftValue.getText().toString());
    }

    @After
    public void reset() {
        ApiAnswers.reset();
    }

    private Intent withdraw(String amount) {
        ((EditText) wallet.findViewById(R.id.et_tx_num)).setText(amount);
        wallet.findViewById(R.id.bt_withdrawal).performClick();
        return shadowOf(wallet).getNextStartedActivity();
    }

    @Test
    public void theWholeGiftValueCanBeWithdrawn() {
        Intent next = withdraw("5000");
        assertEquals(PayWithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5000", next.getStringExtra("num"));
    }

    @Test
    public void lessThan4000HeartsIsRefused() {
        assertNull(withdraw("3999.99"));
        assertEquals("小于最小提现金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutABoundAlipayAccountTheWithdrawalOffersToBindOne() throws InterruptedException {
        PayWithdrawActivity screen = Robolectric.buildActivity(PayWithdrawActivity.class, withdraw("4000")).setup().get();
        screen.findViewById(R.id.bt_pay).performClick();
        ApiAnswers.waitFor(() -> screen.getDialog().isShowing());
        assertEquals("您未绑定支付宝账户，无法提现，是否去绑定账户", ((TextView) screen.getDialog().findViewById(R.id.dialog_msg)).getText().toString());
        screen.getDialog().findViewById(R.id.bt_confirm).performClick();
        Intent bind = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWalletBindPayActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("type", 0));
    }

    @Test
    public void anAmountWithDecimalsShowsItsYuanOnTheWithdrawalScreen() {
        Intent next = withdraw("4050.5");
        PayWithdrawActivity screen = Robolectric.buildActivity(PayWithdrawActivity.class, next).setup().get();
        assertEquals("提现金额：202元", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
