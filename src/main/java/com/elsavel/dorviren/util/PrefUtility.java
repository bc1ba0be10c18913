/*
 * Static wrapper over the default SharedPreferences for string, int, long and boolean values keyed
 * by name. init must run before first access, because getPref builds and caches the preferences
 * from mContext on its first call. After that, calling init again does not change the cached
 * instance. Writes use apply, so they are visible in memory at once and saved to disk in the
 * background.
 */
package com.elsavel.dorviren.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本地数据保存
 */

public class PrefUtility {

    public static Context mContext;
    public static SharedPreferences pref;

    public static void init(Context context) {
        mContext = context;
    }

    public static SharedPreferences getPref() {
        if (pref == null) {
            pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        }
        return pref;
    }

    public static String get(String name, String defVaule) {
        return getPref().getString(name, defVaule);
    }

    public static void put(String name, String value) {
        SharedPreferences.Editor p = getPref().edit();
        p.putString(name, value);
        p.apply();
    }

    /**
     * Same as getInt. Reading a key stored with a different type throws ClassCastException.
     */
    public static int get(String name, int defVaule) {

        return getPref().getInt(name, defVaule);
    }

    public static int getInt(String name, int defVaule) {
        return getPref().getInt(name, defVaule);
    }

    public static void put(String name, int defVaule) {
        SharedPreferences.Editor p = getPref().edit();
        p.putInt(name, defVaule);
        p.apply();
    }

    public static Long getLong(String name, Long defVaule) {

        // A null default throws NullPointerException when it is unboxed.
        return getPref().getLong(name, defVaule);
    }

    /**
     * A null value throws NullPointerException when it is unboxed; the same holds for the Boolean
     * overload.
     */
    public static void put(String name, Long defVaule) {
        SharedPreferences.Editor p = getPref().edit();
        p.putLong(name, defVaule);
        p.apply();
    }

    public static boolean getBoolean(String name, boolean defValue) {
        return getPref().getBoolean(name, defValue);
    }

    public static void put(String name, Boolean defVaule) {
        SharedPreferences.Editor p = getPref().edit();
        p.putBoolean(name, defVaule);
        p.apply();
    }

    /**
     * 删除
     */
    public static void del(String name) {
        // Removing a key that does not exist has no effect.
        SharedPreferences.Editor p = getPref().edit();
        p.remove(name);
        p.apply();
    }

    public static boolean contains(String name) {
        return getPref().contains(name);
    }
}
