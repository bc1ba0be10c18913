package com.elsavel.dorviren.util;

import android.content.Context;
import android.view.View;

/**
 * Screen and view sizes in pixels.
 */
public class PixelSizeUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Screen height without the status bar.
     */
    public static int getNoStatusHeight(Context context) {
        return getScreenHeight(context) - getStatusHeight(context);
    }

    /**
     * The size {width, height} a view wants before it is laid out.
     */
    public static int[] unDisplayViewSize(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
