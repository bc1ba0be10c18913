// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): screen adaptation. When the manifest's
// <meta-data android:name="design_width_in_dp"> names the design width, every activity created afterwards
// gets a density that makes that many dp fill the screen width;
// those implementing CancelAdapt keep the device's density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {
    private static boolean initialized;

    public static void initCompatMultiProcess(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application app = (Application) context.getApplicationContext();
        final int designWidthDp = designWidth(app);
        if (designWidthDp <= 0) {
            return;
        }
        DisplayMetrics system = app.getResources().getDisplayMetrics();
        final float systemDensity = system.density;
        final float systemScaledDensity = system.scaledDensity;
        final int systemDensityDpi = system.densityDpi;
        // Only activity creation adapts the density in this stub; AndroidAutoSize applies the
        // adaptation again whenever an activity starts.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                if (activity instanceof CancelAdapt) {
                    metrics.density = systemDensity;
                    metrics.scaledDensity = systemScaledDensity;
                    metrics.densityDpi = systemDensityDpi;
                } else {
                    // Only the activity's display metrics change here, while AndroidAutoSize also
                    // writes the adapted values into the application's display metrics.
                    metrics.density = (float) metrics.widthPixels / designWidthDp;
                    metrics.scaledDensity = metrics.density * (systemScaledDensity / systemDensity);
                    metrics.densityDpi = (int) (metrics.density * 160);
                }
            }

            // Empty in this stub, whereas AndroidAutoSize adapts the density again at this point.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static int designWidth(Application app) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
