/*
 * Checks whether the app may post notifications and prompts the user to enable them.
 * getNotification relies on isNotificationEnabled1, which asks NotificationManagerCompat.
 * isNotificationEnabled is a separate check that calls AppOpsManager.checkOpNoThrow by reflection
 * with the OP_POST_NOTIFICATION value. Both checks turn their caught exceptions into false.
 */
package com.elsavel.dorviren.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.core.app.NotificationManagerCompat;
import com.hjq.permissions.XXPermissions;

/**
 * 通知管理工具类
 */
public class NotificationsUtils {

    /**
     * 通知权限未开启时弹窗提示用户去开启
     */
    public static void getNotification(Activity activity) {
        // The dialog appears only when notifications are off. The method returns nothing, so
        // callers cannot tell what the user chose.
        if (!isNotificationEnabled1(activity)) {
            new AlertDialog.Builder(activity).setCancelable(true)
                    .setTitle("检测到通知权限未开启!")
                    .setMessage("如果不开启权限会收不到推送通知哦~")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })

                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // The dialog is dismissed before the settings page opens.
                            XXPermissions.startPermissionActivity(activity);
                        }
                    })
                    .create()
                    .show();
        }
    }

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            // Resolves to the same class as AppOpsManager.class.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // getMethod finds only public members, looked up here by name and the (int, int,
            // String) signature.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Reached only after one of the caught reflection exceptions; unchecked ones such as
        // ClassCastException propagate.
        return false;
    }

    public static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    public static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";


    /**
     * A failure inside NotificationManagerCompat reads as disabled, which makes getNotification
     * show its dialog.
     */
    public static boolean isNotificationEnabled1(final Context context) {

        boolean sysEnable = false;
        try {
            sysEnable = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sysEnable;

    }

}
