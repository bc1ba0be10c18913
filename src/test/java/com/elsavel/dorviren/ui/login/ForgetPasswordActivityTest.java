/*
 * Checks the password-reset screen. First come its local checks, in the order they fire. Then a
 * reset against the backend refuses a wrong SMS code, accepts the code the store issued for the
 * phone, and leaves the new password usable for logging in.
 */
package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * A fresh screen is built for each test, before any backend is started.
     */
    private final ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();

    /**
     * Returns the latest toast, so a call that shows no toast would return one shown earlier.
     */
    private String reset(String phone, String code, String password) {
        screen.resetPassword(phone, code, password);
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aResetNeedsPhoneAPasswordOfSixAndTheSmsCode() {
        // Each call fills one more field, so each message names the first field still missing.
        // "12345" is five characters, one short of six.
        assertEquals("请输入手机号", reset("", "", ""));
        assertEquals("请输入密码", reset("13800000000", "", ""));
        assertEquals("密码最少6位", reset("13800000000", "", "12345"));
        assertEquals("请输入短信验证码", reset("13800000000", "", "123456"));
    }

    @Test
    public void aPasswordResetWithTheServersSmsCodeIsTheOneThatLogsIn() throws Exception {
        Store store = Backend.start();
        User user = Backend.user(store, "13800000004", "小陈", "男");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity reset = Backend.next(login, ForgetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.et_phone_no)).setText(user.phone);
        reset.findViewById(R.id.tv_vcode).performClick();
        // The store must hold a code for the phone before the reset is sent.
        ApiAnswers.waitFor(() -> store.lastCode(user.phone, "2") != null);
        ((EditText) reset.findViewById(R.id.et_set_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_auth_code)).setText("12345");
        reset.findViewById(R.id.bt_confirm).performClick();
        // "12345" is not the issued code, so the reset is refused.
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("短信验证码已失效"));
        assertTrue("a wrong code is refused", ShadowToast.showedToast("短信验证码已失效"));

        Thread.sleep(510);
        ((EditText) reset.findViewById(R.id.et_auth_code)).setText(store.lastCode(user.phone, "2"));
        reset.findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("修改成功"));
        assertTrue(ShadowToast.showedToast("修改成功"));
        // Logging in with the new password is the final check that the reset took effect.
        Backend.login(user.phone, "newpass1");
    }
}
