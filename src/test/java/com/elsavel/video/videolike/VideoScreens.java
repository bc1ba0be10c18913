package com.elsavel.video.videolike;

import android.app.Activity;
import android.app.Instrumentation;


import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.ui.MainActivity;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

import org.robolectric.util.ReflectionHelpers;

import xboot.Store;
import xboot.User;
import xboot.Videos;

/** For the short-video tests: uploaders and their passed videos in the store, and reaching the player from the home tab. */
public final class VideoScreens {
    /** A video file as the OSS bucket keeps it. */
    public static final String FILE = "dance.mp4";

    /** A video the user uploaded, passed by an administrator. */
    public static Videos.Video passed(Store store, User owner, String title) {
        store.objects.put(FILE, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Videos.Video video = Videos.of(store).add(owner, title, FILE, FILE);
        video.approvalStatus = 1;
        return video;
    }

    /** Where the app finds the video file. */
    public static String url() {
        return ApiManger.IMG_URL + FILE;
    }

    /** Logs in, waits for the home tab's video banner to list the given number of videos and taps the one at the position. */
    public static VideoScrollActivity openFromBanner(String phone, int count, int position) throws InterruptedException {
        MainActivity main = Backend.login(phone);
        ConvenientBanner<?> banner = main.findViewById(R.id.radio_Banner);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        ApiAnswers.waitFor(() -> pages.getAdapter().getItemCount() == count);
        Ui.row(pages, position).performClick();
        return Backend.next(main, VideoScrollActivity.class);
    }

    /**
     * Closes every screen a test left open, so that their fragments leave the event bus (a later test's event would
     * otherwise refresh their laid-out lists, whose pull-to-refresh animation never ends under the paused clock), and
     * stops the server Backend started (later tests may count on no backend being there).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void closeAll() throws ReflectiveOperationException {
        // androidx.test's lifecycle monitor, which Robolectric keeps, is on the test class path only when the tests run
        Class<Enum> stage = (Class<Enum>) Class.forName("androidx.test.runner.lifecycle.Stage");
        Object monitor = Class.forName("androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry").getMethod("getInstance").invoke(null);
        Method inStage = monitor.getClass().getMethod("getActivitiesInStage", stage);
        for (String step : new String[]{"RESUMED", "PAUSED", "STOPPED"}) {
            for (Activity activity : new ArrayList<>((Collection<Activity>) inStage.invoke(monitor, Enum.valueOf(stage, step)))) {
                Instrumentation instrumentation = ReflectionHelpers.getField(activity, "mInstrumentation");
                if (step.equals("RESUMED")) instrumentation.callActivityOnPause(activity);
                if (step.equals("PAUSED")) instrumentation.callActivityOnStop(activity);
                if (step.equals("STOPPED")) instrumentation.callActivityOnDestroy(activity);
            }
        }
        Object stop = System.getProperties().remove("xboot.stop");
        if (stop instanceof Runnable) ((Runnable) stop).run();
    }

    private VideoScreens() {
    }
}
