package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.widget.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buying a VIP plan or a gift pack: the amount per payment method and the real-name gate. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Before
    public void login() {
        UserInfo user = new UserInfo();
        user.id = "1";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(user, "13800000000");
    }

    @After
    public void reset() {
        ApiAnswers.reset();
    }

    private static PayActivity open(String payType, String memberType, String money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("payType", payType).putExtra("memberType", memberType)
                .putExtra("money", money).putExtra("superiorId", "");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    private static String tapMethod(PayActivity pay, int row) {
        RecyclerView methods = pay.findViewById(R.id.vip_pay_list);
        methods.getChildAt(row).performClick();
        return ((TextView) pay.findViewById(R.id.tv_money)).getText().toString();
    }

    @Test
    public void heartsCostTenPerYuanHoweverOftenTheyArePicked() {
        PayActivity pay = open("1", "1", "299.00");
        assertEquals("当前选择：相思语一个月VIP(体验VIP)", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("金额:2990.00个", tapMethod(pay, 2));
        assertEquals("金额:2990.00个", tapMethod(pay, 2));
        assertEquals("金额:299.00元", tapMethod(pay, 0));
    }

    @Test
    public void aGiftPackFromTheRechargeScreenGivesTenGiftsPerYuan() {
        VipRechargeActivity recharge = Robolectric.buildActivity(VipRechargeActivity.class).setup().get();
        View pack = ((RecyclerView) recharge.findViewById(R.id.gift_list)).getChildAt(0);
        assertEquals("60个", ((TextView) pack.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("￥6", ((TextView) pack.findViewById(R.id.bt_cz)).getText().toString());
        pack.performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
        assertEquals("当前选择：充值礼物60个", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("金额:6元", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(2, ((RecyclerView) pay.findViewById(R.id.vip_pay_list)).getAdapter().getItemCount());
    }

    private static Dialog offer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CommonDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void withoutRealNameCertificationThePaymentOffersIt() throws InterruptedException {
        new ApiAnswers().answer("pay", 900, "请先实名认证", null).install();
        PayActivity pay = open("1", "4", "2999.00");
        pay.findViewById(R.id.bt_pay).performClick();
        ApiAnswers.waitFor(() -> offer() != null);
        Dialog dialog = offer();
        assertEquals("您未实名认证，无法充值！是否去实名认证？", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_bt2).performClick();
        assertEquals(MyUserInfoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
