package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private final ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();

    private String reset(String phone, String code, String password) {
        screen.resetPassword(phone, code, password);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aResetNeedsPhoneAPasswordOfSixAndTheSmsCode() {
        assertEquals("请输入手机号", reset("", "", ""));
        assertEquals("请输入密码", reset("13800000000", "", ""));
        assertEquals("密码最少6位", reset("13800000000", "", "12345"));
        assertEquals("请输入短信验证码", reset("13800000000", "", "123456"));
    }
}
