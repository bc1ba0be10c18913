// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.utils): dp to pixels.
package com.lcw.library.imagepicker.utils;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
