package screen;

import android.content.Context;

/**
 * Screen size conversions.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * dp to pixels on this screen, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
