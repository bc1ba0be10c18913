/*
 * Static helpers that share one app-wide Context stored by setAppContext. Until that runs,
 * showToast and isNetworkAvailable return without doing anything, but dp2px needs the context
 * already set. The remaining helpers either take their own Context or need none.
 */
package com.elsavel.dorviren.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import java.util.List;

/**
 * 常用工具: toasts, empty checks, dp conversion and network state. setAppContext must run first
 * (App.onCreate); it also makes PrefUtility usable.
 */
public class CommonUtil {

    public static Context appContext;

    public static void setAppContext(Context context) {
        // Keeps the application context rather than an activity, falling back to the given context
        // when none is returned. PrefUtility is initialised from the same context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PrefUtility.init(appContext);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void showToast(String msg) {
        if (appContext == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNotEmpty(String str) {
        // Whitespace alone counts as empty, and so does the literal text "null" after trimming,
        // e.g. " null ".
        return str != null && str.trim().length() > 0 && !"null".equals(str.trim());
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 1 dp gives
        // 1.5 + 0.5 = 2.0, so 2 px, and 10 dp gives 15.5, so 15 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                appContext.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dp2pxInt(Context context, int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks only for the basic package info; any successful lookup means the package
            // is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // Returns false when there is no connectivity service or no active network.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // Only a connected Wi-Fi network counts, so mobile data gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
