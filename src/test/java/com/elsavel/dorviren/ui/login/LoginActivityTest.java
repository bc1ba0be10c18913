package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.elsavel.dorviren.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private final EditText phone = login.findViewById(R.id.username);
    private final EditText password = login.findViewById(R.id.password);
    private final Button button = login.findViewById(R.id.bt_login);

    @Test
    public void loginIsOnlyOfferedWithBothPhoneAndPassword() {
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
        phone.setText("13800000000");
        password.setText("secret");
        button.performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity() == null);
    }
}
