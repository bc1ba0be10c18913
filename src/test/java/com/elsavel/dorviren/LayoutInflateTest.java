package com.elsavel.dorviren;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

/**
 * Inflates each of the app's own layouts once, with the app theme, so that a view class or a
 * resource a layout names and the build lacks shows up as a failure. R.layout also holds the
 * layouts of the libraries merged into it; only the names found in src/main/res/layout are the
 * app's.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // an activity's inflater, so that <fragment> tags inflate too
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        Context context = controller.setup().get();
        LayoutInflater inflater = controller.get().getLayoutInflater();
        File dir = appLayoutDir();
        Map<String, String> failures = new TreeMap<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!new File(dir, field.getName() + ".xml").isFile()) {
                continue;
            }
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(context), true);
                inflated++;
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.put(field.getName(), cause.getClass().getSimpleName() + ": " + cause.getMessage());
            }
        }
        StringBuilder report = new StringBuilder();
        for (Map.Entry<String, String> failure : failures.entrySet()) {
            report.append('\n').append(failure.getKey()).append(" -> ").append(failure.getValue());
        }
        assertTrue("no layout found in " + dir, inflated + failures.size() > 0);
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " layouts do not inflate:" + report,
                failures.isEmpty());
    }

    /** src/main/res/layout of the repository, found from the working directory upwards. */
    private static File appLayoutDir() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File layouts = new File(dir, "src/main/res/layout");
            if (layouts.isDirectory()) {
                return layouts;
            }
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("src/main/res/layout not found above " + System.getProperty("user.dir"));
    }
}
