/*
 * Sends a JPush message broadcast to the running app and watches what it posts on the EventBus.
 * Setup logs a fresh user into MainActivity and registers this test as a subscriber, and on()
 * collects each event key. push sends the broadcast and waits until redpackget has arrived. A type
 * 1 push must post message_red first and show a recharge dialog; a type 2 push only posts
 * message_red.
 */
package com.elsavel.dorviren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.video.videolike.VideoScreens;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xboot.Store;
import xboot.User;

/** A push reaching the app (JPush's broadcast to MyReceiver) while the main screen is open. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    /**
     * Keys in arrival order; the first test relies on message_red being first.
     */
    private final List<String> events = new ArrayList<>();
    private MainActivity main;

    @Before
    public void login() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小张", "男");
        main = Ui.login(me.phone);
        // Registering after login keeps any event posted while logging in out of this list, so
        // events.get(0) comes from the push.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() throws ReflectiveOperationException {
        // The default bus is shared across tests, so this subscriber must go or it would collect a
        // later test's events.
        EventBus.getDefault().unregister(this);
        VideoScreens.closeAll();
    }

    @Subscribe
    public void on(Event<Object> event) {
        events.add(event.key);
    }

    private void push(String extra) throws InterruptedException {
        // The action and extra key are JPush's; setPackage limits delivery to this app's receiver.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra);
        main.sendBroadcast(push);
        // Both pushes tested here lead to redpackget, so waiting for it covers the events asserted
        // after it.
        Ui.waitFor(() -> events.contains("redpackget"));
    }

    @Test
    public void aRechargePushRaisesTheRedDotAndOffersTheRecharge() throws InterruptedException {
        push("{\"type\":1,\"msg\":\"您的小红心不足，请及时充值\"}");
        assertEquals("message_red", events.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的小红心不足，请及时充值", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("前往充值", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        Ui.started(main, VipRechargeActivity.class);
    }

    @Test
    public void anotherPushOnlyRaisesTheRedDot() throws InterruptedException {
        push("{\"type\":2,\"msg\":\"有人关注了你\"}");
        assertTrue(events.contains("message_red"));
        // Only a CommonDialog is ruled out; another dialog may still be the latest one.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonDialog);
    }
}
