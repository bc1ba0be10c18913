package com.elsavel.dorviren.data;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** For tests: waits for the backend's answers to reach the screens, and drops earlier tests' screens. */
public final class ApiAnswers {
    /**
     * Screens are never destroyed at a test's end, and the app's EventBus outlives the test (Robolectric keeps its
     * classes), so they would answer a later test's events (with their old users, or a pull-to-refresh that spins on
     * the test's still clock): unsubscribe them.
     */
    public static void reset() {
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (the answers come back through an io thread), moving the clock on a
     * frame at a time as on a phone: an animation that posts itself until its time is up (the pull-to-refresh header's)
     * would keep a looper that idles at a standing clock busy for ever.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 400; i++) {
            for (int task = 0; task < 500 && !main.isIdle(); task++) main.runOneTask();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }
}
