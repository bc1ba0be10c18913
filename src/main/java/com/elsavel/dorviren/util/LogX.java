/*
 * Logs through android.util.Log only while enabled is true; String.valueOf turns a null message
 * into "null".
 */
package com.elsavel.dorviren.util;

import android.util.Log;

/**
 * Log wrapper; messages may be null.
 */
public class LogX {

    public static boolean enabled = true;

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
