/*
 * Tests the login screen and the ways a session ends: when the login button is enabled, an
 * unreachable backend, a wrong password followed by the right one, a session the server has
 * dropped, the privacy notice, and a kick-out from the IM side. Each test gets a fresh login
 * screen and its fields, and the backend is stopped afterwards.
 */
package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.PrivacyAgreementHelper;
import com.elsavel.dorviren.util.PrivacyAgreementHelperKt;
import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.StatusCode;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Built before any test body runs, so tests that need a backend start it after the screen
     * exists.
     */
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private final EditText phone = login.findViewById(R.id.username);
    private final EditText password = login.findViewById(R.id.password);
    private final Button button = login.findViewById(R.id.bt_login);

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void loginIsOnlyOfferedWithBothPhoneAndPassword() {
        // The button is enabled only while both fields hold text; clearing either one disables it
        // again.
        assertFalse(button.isEnabled());
        phone.setText("13800000000");
        assertFalse(button.isEnabled());
        password.setText("secret");
        assertTrue(button.isEnabled());
        phone.setText("");
        assertFalse(button.isEnabled());
    }

    @Test
    public void anUnreachableBackendEndsInAMessageNotInTheMainScreen() throws InterruptedException {
        // Stopping the backend first makes sure nothing answers the login request.
        Backend.stop();
        phone.setText("13800000000");
        password.setText("secret");
        button.performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("网络连接失败，请检查网络"));
        assertTrue(ShadowToast.showedToast("网络连接失败，请检查网络"));
        // No activity was started, so the main screen never opened.
        assertTrue(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void theServerChecksThePasswordAndTheRightOneLogsIntoImAndTheMainScreen() throws Exception {
        Store store = Backend.start();
        User user = Backend.user(store, "13800000002", "小李", "女");
        phone.setText(user.phone);
        password.setText("wrong-password");
        button.performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("密码错误"));
        assertTrue(ShadowToast.showedToast("密码错误"));
        // A refused password leaves the cache logged out.
        assertFalse(CacheHelper.Companion.getInstance().isLogin());

        Thread.sleep(510);
        password.setText(Backend.PASSWORD);
        button.performClick();
        // peek waits without consuming the started intent, so get can still read it below.
        ApiAnswers.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The right password also signs into the local IM server with the user's IM account and
        // caches the user as the last login.
        assertEquals(user.imAccid, NimLocalServer.account());
        assertEquals(user.id, CacheHelper.Companion.getInstance().getLastLoginUser().id);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsOnTheLoginScreen() throws Exception {
        Store store = Backend.start();
        User user = Backend.user(store, "13800000003", "小周", "男");
        MainActivity main = Backend.login(user.phone);
        // The server forgets the session while the app still holds it, so the next request from
        // the mine tab receives the expired-login dialog.
        store.logout(user);
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        ApiAnswers.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_pay_dailog) != null);
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals("您的登录时效已过期，请重新登录",
                ((TextView) expired.findViewById(R.id.content_pay_dailog)).getText().toString());
        // Confirming clears the cached login and starts the login screen.
        expired.findViewById(R.id.submit_pay_dailog).performClick();
        assertFalse(CacheHelper.Companion.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePrivacyNoticeShowsUntilAgreedAndDecliningClosesTheApp() {
        // Forces the notice to show. Declining on the first screen finishes it. On the second
        // screen the notice shows and agreeing hides it. The third screen leaves the helper
        // holding that same dialog, so no new notice was raised.
        PrivacyAgreementHelperKt.setShowPrivacyAgreement(true);
        LoginActivity declined = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PrivacyAgreementHelper.INSTANCE.getAlertDialog().findViewById(R.id.tvnotAgreen).performClick();
        assertTrue(declined.isFinishing());

        Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog notice = PrivacyAgreementHelper.INSTANCE.getAlertDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tvAgreen).performClick();
        assertFalse(notice.isShowing());
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertSame(notice, PrivacyAgreementHelper.INSTANCE.getAlertDialog());
    }

    @Test
    public void aKickOutLogsOutAndTheLoginScreenSaysWhy() {
        // A user with id "1" puts the cache into a logged-in state without any backend.
        UserInfo user = new UserInfo();
        user.id = "1";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(user, "13800000000");
        App app = (App) RuntimeEnvironment.getApplication();
        // KICKOUT clears the login and starts the login screen. The intent it starts makes a new
        // login screen show the reason. Idling runs the work posted to the main looper first.
        app.handleKickOut(StatusCode.KICKOUT);
        ShadowLooper.idleMainLooper();
        assertFalse(CacheHelper.Companion.getInstance().isLogin());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(again.getDialog().isShowing());
        assertEquals("您的账户当前在其他地方登录，请重新登录",
                ((TextView) again.getDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
