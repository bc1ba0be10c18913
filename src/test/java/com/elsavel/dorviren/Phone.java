package com.elsavel.dorviren;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * For tests: time passes as on a phone. The pull-to-refresh header scrolls by posting itself until its scroller's time
 * is up; idling the main looper for a while never lets that time pass, so this moves the clock on a frame at a time and
 * runs what is due in between.
 */
public final class Phone {
    /** Waits, frame by frame, until the condition holds (the server's answers come back through an io thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int n = 0; n < 100 && !main.isIdle(); n++) main.runOneTask();
        }
    }
}
