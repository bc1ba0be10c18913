// Stand-in for AREditor (chinalwb Android-Rich-text-Editor) com.chinalwb.are.Util: dp to pixels.
package com.chinalwb.are;

import android.content.Context;

public class Util {
    public static int getPixelByDp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
