package com.elsavel.dorviren.util;

import android.content.Context;
import android.os.Build;

public class StatusBarUtil {

    /**
     * How far content drawn under a translucent status bar must move down: the status bar height
     * from KitKat on, 0 before.
     */
    public static int getStatusBarOffsetPx(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        return PixelSizeUtil.getStatusHeight(context);
    }
}
