// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.StatusBarNotificationConfig): how new messages are announced in the status bar.
// The stand-in keeps the config (NIMClient.updateStatusBarNotificationConfig) but posts no status-bar notifications.
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
    public String notificationSound;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean showBadge = true;
    public boolean titleOnlyShowAppName;
}
