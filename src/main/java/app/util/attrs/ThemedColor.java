package app.util.attrs;

import android.content.res.Resources;

import androidx.core.content.res.ComplexColorCompat;

/**
 * The colour AttrReader reads from an attribute: a plain colour, or what a colour resource (a
 * selector or a gradient) inflates to. androidx's ComplexColorCompat does the inflating; it cannot
 * be built from a plain colour outside its own package, hence this holder.
 */
public final class ThemedColor {

    // Null for a plain colour.
    public final ComplexColorCompat resourceColor;
    public final int color;

    public ThemedColor(ComplexColorCompat resourceColor, int color) {
        this.resourceColor = resourceColor;
        this.color = color;
    }

    public static ThemedColor fromColor(int color) {
        return new ThemedColor(null, color);
    }

    /**
     * Null when the resource is not a colour, selector or gradient that can be inflated.
     */
    public static ThemedColor fromResource(Resources resources, int resId, Resources.Theme theme) {
        ComplexColorCompat complexColor = ComplexColorCompat.inflate(resources, resId, theme);
        return complexColor == null ? null : new ThemedColor(complexColor, complexColor.getColor());
    }
}
