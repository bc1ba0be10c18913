package com.elsavel.dorviren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.util.DialogHelper;
import com.elsavel.dorviren.util.MD5;

import java.io.IOException;

import org.robolectric.Robolectric;

import xboot.Seed;
import xboot.Server;
import xboot.Store;
import xboot.User;

/**
 * For tests: a fresh backend stand-in (stubs/xboot) where the app calls it, and logging in through the app's screens.
 */
public final class Backend {
    public static final String PASSWORD = "secret1";
    private static final String STOP = "xboot.stop";

    /** Stops the server a previous test started (in whichever sandbox) and starts one with an empty store. */
    public static Store start() throws IOException {
        stop();
        Server server = new Server(new Store(Seed.load())).start(Server.PORT);
        System.getProperties().put(STOP, (Runnable) server::stop);
        return server.store;
    }

    /**
     * Stops the server a test started, so that later tests find no backend, and drops the earlier screens' event-bus
     * subscriptions (ApiAnswers.reset), which would act on a later test's events. For a test's end too: the match
     * popup's timer stops, and the calls still running end (on the stopped server) and reach their screens now, not
     * in the next test's setup, where a screen laid out again would find no running app.
     */
    public static void stop() {
        Object previous = System.getProperties().remove(STOP);
        if (previous instanceof Runnable) ((Runnable) previous).run();
        DialogHelper.INSTANCE.stopTime();
        try {
            ApiAnswers.waitFor(() -> ApiManger.getOkHttpClient() == null
                    || ApiManger.getOkHttpClient().dispatcher().runningCallsCount() == 0);
            Thread.sleep(50); // the answer is handed to the main thread just after its call ends
            ApiAnswers.waitFor(() -> true);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ApiAnswers.reset();
    }

    /** A user as the registration screen would have made it, with the password PASSWORD. */
    public static User user(Store store, String phone, String nickName, String sex) {
        return store.register(phone, MD5.md5(PASSWORD), nickName, sex, "1995-06-01");
    }

    /** Logs in through the login screen and opens the main screen it leads to. */
    public static MainActivity login(String phone) throws InterruptedException {
        return login(phone, PASSWORD);
    }

    public static MainActivity login(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        ApiAnswers.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        if (next[0] == null) throw new AssertionError("login did not open the main screen");
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** Opens the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
