package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioButton;

import com.elsavel.dorviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {
    private final RegisteredActivity screen = Robolectric.buildActivity(RegisteredActivity.class).setup().get();

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps "next" as a person would, past the button's 500 ms guard against double taps. */
    private String next() throws InterruptedException {
        Thread.sleep(510);
        screen.findViewById(R.id.bt_next).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theFormAsksForEachMissingFieldInTurn() throws InterruptedException {
        assertEquals("请输入昵称", next());
        type(R.id.et_nickname, "小王");
        assertEquals("请选择生日", next());
        screen.getRequestParams().setBirthday("1990-01-01");
        assertEquals("请输入手机号", next());
        type(R.id.et_phone, "13800000000");
        assertEquals("请输入验证码", next());
        type(R.id.et_code, "1234");
        assertEquals("请输入密码", next());
        type(R.id.et_password, "secret");
        assertEquals("请输入确认密码", next());
        type(R.id.et_confirm_password, "Secret");
        assertEquals("两次密码输入不一致", next());
        type(R.id.et_confirm_password, "secret");
        assertEquals("请先同意服务条款", next());
    }

    @Test
    public void theSexSentIsTheOneTicked() {
        assertEquals("男", screen.getRequestParams().getSex());
        ((RadioButton) screen.findViewById(R.id.radio_female)).performClick();
        assertEquals("女", screen.getRequestParams().getSex());
        ((RadioButton) screen.findViewById(R.id.radio_male)).performClick();
        assertEquals("男", screen.getRequestParams().getSex());
    }
}
