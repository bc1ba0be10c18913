package com.elsavel.dorviren.util;

import android.os.Build;

/**
 * Device facts sent with every request.
 */
public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
