/*
 * Builds the SDKOptions the IM SDK starts with. These include a notification config that opens
 * MainActivity, which is also stored in DemoCache, a storage root under the app's cache folder,
 * and thumbnails half the screen width wide.
 */
package com.elsavel.dorviren.chat;

import android.content.Context;
import android.os.Environment;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.MainActivity;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;

/**
 * The IM SDK's start options: where it keeps its files, thumbnails and the default notification
 * settings (opening the main screen).
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        options.statusBarNotificationConfig = config;
        // The same config object is handed to the SDK and kept in DemoCache, so later reads see
        // the defaults set here.
        DemoCache.setNotificationConfig(config);
        // For example, a cache folder at /data/.../cache gives /data/.../cache/nim.
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        options.preloadAttach = true;
        // Integer division: a 1080 px wide screen gives 540 px thumbnails.
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        return options;
    }

    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class;
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        // Opaque green in ARGB, blinking 1000 ms on and 1500 ms off.
        config.ledARGB = 0xff00ff00;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        return config;
    }

    /**
     * The app's folder on external storage when it is mounted, else its internal cache.
     */
    public static String getAppCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even while storage is reported mounted, so the
        // internal cache is the fallback in both cases.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
