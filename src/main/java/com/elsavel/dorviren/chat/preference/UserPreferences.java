/*
 * Reads and writes two per-account settings in a SharedPreferences file named after the logged-in
 * account. setStatusConfig flattens the SDK's StatusBarNotificationConfig to JSON under fixed
 * keys, and getStatusConfig rebuilds it from those same keys, so the two must change together. The
 * toggle defaults to on when nothing is stored.
 */
package com.elsavel.dorviren.chat.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsavel.dorviren.chat.DemoCache;
import com.elsavel.dorviren.ui.MainActivity;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's chat notification settings: on/off, and the status bar config (ring, vibrate,
 * light, quiet hours ...) stored as JSON. No stored config reads as null.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // Keys missing from the JSON keep the defaults of a fresh StatusBarNotificationConfig,
            // e.g. ring falls back to config.ring. The lines without such a fallback reset to
            // false, 0 or null instead.
            config.ring = o.optBoolean("ring", config.ring);
            config.vibrate = o.optBoolean("vibrate", config.vibrate);
            config.notificationSound = o.optString("notificationSound", null);
            // The LED keys are stored lowercase (ledargb, ledonms, ledoffms), unlike the field
            // names; reads and writes must use these exact spellings.
            config.ledARGB = o.optInt("ledargb", config.ledARGB);
            config.ledOnMs = o.optInt("ledonms", config.ledOnMs);
            config.ledOffMs = o.optInt("ledoffms", config.ledOffMs);
            config.hideContent = o.optBoolean("hideContent");
            config.downTimeToggle = o.optBoolean("downTimeToggle");
            // Quiet hours are kept as the strings the config holds; a missing begin or end reads
            // as null.
            config.downTimeBegin = o.optString("downTimeBegin", null);
            config.downTimeEnd = o.optString("downTimeEnd", null);
            config.notificationSmallIconId = o.optInt("notificationSmallIconId");
            config.notificationColor = o.optInt("notificationColor");
            config.showBadge = o.optBoolean("showBadge", config.showBadge);
            config.titleOnlyShowAppName = o.optBoolean("titleOnlyShowAppName");
            // The entrance is a class and is not stored: notifications open the main screen.
            config.notificationEntrance = MainActivity.class;
            return config;
        } catch (JSONException e) {
            // A stored string that is not valid JSON is logged and treated as no config.
            e.printStackTrace();
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // The entrance class is not written. A null sound or quiet-hour string is dropped from the
        // JSON, because org.json removes keys put with null.
        JSONObject o = new JSONObject();
        try {
            o.put("ring", config.ring);
            o.put("vibrate", config.vibrate);
            o.put("notificationSound", config.notificationSound);
            o.put("ledargb", config.ledARGB);
            o.put("ledonms", config.ledOnMs);
            o.put("ledoffms", config.ledOffMs);
            o.put("hideContent", config.hideContent);
            o.put("downTimeToggle", config.downTimeToggle);
            o.put("downTimeBegin", config.downTimeBegin);
            o.put("downTimeEnd", config.downTimeEnd);
            o.put("notificationSmallIconId", config.notificationSmallIconId);
            o.put("notificationColor", config.notificationColor);
            o.put("showBadge", config.showBadge);
            o.put("titleOnlyShowAppName", config.titleOnlyShowAppName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply() writes to disk in the background, but the in-memory preferences hold the new
        // string at once, so a getStatusConfig right after sees it.
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, o.toString()).apply();
    }

    static SharedPreferences getSharedPreferences() {
        // The file name includes the account, so each login keeps its own settings. With no cached
        // account the name becomes "Demo.null", shared by every such call.
        return DemoCache.getContext().getSharedPreferences("Demo." + DemoCache.getAccount(), Context.MODE_PRIVATE);
    }
}
