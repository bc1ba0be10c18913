/*
 * Tests the splash screen with and without a logged-in user. With nobody logged in, the splash
 * shows the logo from the server and, after its delay, opens the login screen. With a logged-in
 * user, it opens the main screen on the home tab, and the server marks the user online. The server
 * is started fresh before each test.
 */
package com.elsavel.dorviren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.SplashActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    @Test
    public void aStartWithNobodyLoggedInShowsTheServersLogoThenTheLoginScreen() throws InterruptedException {
        // The app under test must be the App class itself.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView logo = splash.findViewById(R.id.logo);
        // The logo is fetched from the server, so it is checked only after a drawable has been
        // set.
        ApiAnswers.waitFor(() -> logo.getDrawable() != null);
        assertNotNull("the logo appPageManage names is shown", logo.getDrawable());
        // Advancing the main looper four seconds runs past the splash delay, so its next screen
        // has been started.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login screen is built from the splash's intent and must get its injector.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull("the component injects the screen", login.androidInjector());
    }

    @Test
    public void aLoggedInUserStartsOnTheMainScreenAndIsReportedOnline() throws InterruptedException {
        User user = Backend.user(store, "13800000001", "小张", "男");
        // Logs in through the login screen, so the splash that follows finds a logged-in user.
        Backend.login(user.phone);
        // Setting offline after logging in means the "Y" awaited below can only come from the
        // start that follows.
        user.isOnline = "N";

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        MainActivity main = Backend.next(splash, MainActivity.class);
        // The online report is a server call, so the test waits for the store's user to change.
        ApiAnswers.waitFor(() -> "Y".equals(user.isOnline));
        assertEquals("Y", user.isOnline);
        // The home tab must be selected when the main screen opens.
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
    }
}
