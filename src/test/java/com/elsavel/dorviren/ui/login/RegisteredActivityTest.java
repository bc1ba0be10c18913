/*
 * Drives the registration screen under Robolectric: the order of its validation toasts, the sex
 * radio buttons feeding the request parameters, a full registration against the local backend, and
 * the terms link. The first two tests use the form built in the field initializer and never start
 * a server; the last two call Backend.start, and every test ends with Backend.stop in the @After.
 * Taps on "next" go through next(), which waits out the button's guard and returns the newest
 * toast, so each validation message can be compared in turn.
 */
package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;

import android.content.Intent;
import android.widget.CheckBox;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own form; setup() takes the
     * activity through create, start and resume, so its views can be found and clicked.
     */
    private final RegisteredActivity screen = Robolectric.buildActivity(RegisteredActivity.class).setup().get();

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps "next" as a person would, past the button's 500 ms guard against double taps. */
    private String next() throws InterruptedException {
        // 510 ms is just over the 500 ms guard, so every call counts as a new tap; without the
        // wait a quick second tap may be ignored, and the assertion would read the previous toast.
        Thread.sleep(510);
        screen.findViewById(R.id.bt_next).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void stopTheServer() {
        // Runs after every test, including the two that never started the server.
        Backend.stop();
    }

    @Test
    public void theFormAsksForEachMissingFieldInTurn() throws InterruptedException {
        // Each step fills only the field the last toast named, so the next toast proves the order
        // of the checks: nickname, birthday, phone, code, password, confirmation, match,
        // agreement.
        assertEquals("请输入昵称", next());
        type(R.id.et_nickname, "小王");
        assertEquals("请选择生日", next());
        // The birthday is set on the request parameters directly, which skips the date dialog.
        screen.getRequestParams().setBirthday("1990-01-01");
        assertEquals("请输入手机号", next());
        type(R.id.et_phone, "13800000000");
        assertEquals("请输入验证码", next());
        type(R.id.et_code, "1234");
        assertEquals("请输入密码", next());
        type(R.id.et_password, "secret");
        assertEquals("请输入确认密码", next());
        // "Secret" differs from "secret" only in case, so the toast that follows shows the two
        // fields are compared case-sensitively.
        type(R.id.et_confirm_password, "Secret");
        assertEquals("两次密码输入不一致", next());
        type(R.id.et_confirm_password, "secret");
        // With every field valid, the unticked agreement box is the only check left.
        assertEquals("请先同意服务条款", next());
    }

    @Test
    public void theSexSentIsTheOneTicked() {
        // Before any tap the parameters already hold 男, and each click replaces the value with the
        // tapped button's sex.
        assertEquals("男", screen.getRequestParams().getSex());
        ((RadioButton) screen.findViewById(R.id.radio_female)).performClick();
        assertEquals("女", screen.getRequestParams().getSex());
        ((RadioButton) screen.findViewById(R.id.radio_male)).performClick();
        assertEquals("男", screen.getRequestParams().getSex());
    }

    @Test
    public void anAccountRegisteredWithTheServersSmsCodeLogsIn() throws Exception {
        // The returned Store is the data the server reads and writes, so the test can later read
        // the saved user and the issued SMS code.
        Store store = Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bt_reg).performClick();
        RegisteredActivity form = Backend.next(login, RegisteredActivity.class);
        ((EditText) form.findViewById(R.id.et_nickname)).setText("小王");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000001");
        // The code request must succeed before registering, so the test waits for its success
        // toast before going on.
        form.findViewById(R.id.tv_vcode).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("发送成功"));
        form.findViewById(R.id.select_birth).performClick();
        // The dialog is confirmed without moving the picker, so the saved birthday, 1980-01-01
        // below, is the picker's starting date.
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((RadioButton) form.findViewById(R.id.radio_female)).performClick();
        ((EditText) form.findViewById(R.id.et_password)).setText(Backend.PASSWORD);
        ((EditText) form.findViewById(R.id.et_confirm_password)).setText(Backend.PASSWORD);
        ((CheckBox) form.findViewById(R.id.checkbox_apply)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_code)).setText("12345");
        // "12345" is not the code the server issued, so the server refuses the registration with
        // the expired-code toast.
        form.findViewById(R.id.bt_next).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("短信验证码已失效"));
        assertTrue("a wrong code is refused", ShadowToast.showedToast("短信验证码已失效"));

        // The same 500 ms guard applies to this button, so the second tap waits just over it.
        Thread.sleep(510);
        ((EditText) form.findViewById(R.id.et_code)).setText(store.lastCode("13900000001", "1"));
        form.findViewById(R.id.bt_next).performClick();
        // The form closing is the sign that registration went through; the success toast is
        // checked only after that.
        ApiAnswers.waitFor(form::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
        User user = store.byPhone("13900000001");
        assertEquals("小王", user.nickName);
        assertEquals("女", user.sex);
        assertEquals("1980-01-01", user.birthday);

        // Logging in with the new phone must succeed, which proves the account is usable and not
        // just stored.
        Backend.login("13900000001");
    }

    @Test
    public void theTermsLinkShowsTheAgreementTheServerKeeps() throws Exception {
        Store store = Backend.start();
        screen.findViewById(R.id.user_agreement).performClick();
        // The start is recorded some time after the click, so the test first waits with peek,
        // which leaves the intent in place, then takes it with getNextStartedActivity.
        ApiAnswers.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("web_view_title"));
        // The page HTML handed to the web view must match the agreement text seeded on the server.
        assertEquals(store.seed.pages.get("用户协议"), page.getStringExtra("web_view_html_str"));
    }
}
