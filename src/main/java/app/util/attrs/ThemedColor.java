package app.util.attrs;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * A color read from an attribute: a plain color or a color state list.
 */
public final class ThemedColor {

    public final int color;
    public final ColorStateList colorStateList;

    private ThemedColor(int color, ColorStateList colorStateList) {
        this.color = color;
        this.colorStateList = colorStateList;
    }

    public static ThemedColor fromColor(int color) {
        return new ThemedColor(color, null);
    }

    /**
     * The color (state list) resource, or null when it is not one.
     */
    public static ThemedColor fromResource(Resources resources, int resId, Resources.Theme theme) {
        ColorStateList list = ColorStateListLoader.load(resources, resId, theme);
        return list == null ? null : new ThemedColor(list.getDefaultColor(), list);
    }
}
