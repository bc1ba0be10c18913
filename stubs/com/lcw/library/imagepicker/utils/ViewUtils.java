// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.utils): view sizing helpers.
package com.lcw.library.imagepicker.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /** Gives the view this width and the height that keeps width / height = ratio. */
    public static void resizeByRatio(View view, int width, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) params = new ViewGroup.LayoutParams(width, 0);
        params.width = width;
        params.height = ratio > 0 ? Math.round(width / ratio) : width;
        view.setLayoutParams(params);
    }
}
