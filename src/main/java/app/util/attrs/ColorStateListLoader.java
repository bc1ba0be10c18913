package app.util.attrs;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Loads a color state list resource for a theme; null when there is none.
 */
public class ColorStateListLoader {

    public static ColorStateList load(Resources resources, int resId, Resources.Theme theme) {
        if (resId == 0) {
            return null;
        }
        try {
            return resources.getColorStateList(resId, theme);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
