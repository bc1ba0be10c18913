/*
 * Fetches the system NotificationManager from the App instance once and caches it. On Android 8.0
 * and above, that first call also registers a high-importance channel whose id and name are both
 * MESSAGE_NOTIFICATION. Later calls return the cached manager without touching the channel again.
 */
package com.elsavel.dorviren.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.elsavel.dorviren.App;

/**
 * 系统通知工具类
 */
public class NotificationManagerUtil {
    public static NotificationManager notificationManager;
    /**
     * 消息通知id
     */
    public static String MESSAGE_NOTIFICATION = "系统消息";


    public static NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(MESSAGE_NOTIFICATION, MESSAGE_NOTIFICATION,
                        NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.WHITE);
                mChannel.setShowBadge(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                // The first value is the delay before vibrating, then on and off durations in
                // milliseconds alternate.
                mChannel.setVibrationPattern(new long[]{300, 400, 300, 400});
                mChannel.setBypassDnd(true);
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        return notificationManager;
    }


}
