package app.util.attrs;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * Each getter reads the TypedArray only when the parser's XML declares the attribute itself. When
 * it does not, the caller's default is returned (or null), even if a theme or style could supply a
 * value.
 */
public class AttrReader {

    // Whether the parser has the attribute in the Android namespace
    public static boolean hasAttribute(XmlPullParser parser, String ns) {
        // The ns argument is the attribute's local name, not a namespace. The lookup always uses
        // the android namespace URI.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", ns) != null;
    }

    // int
    public static int getIntAttr(TypedArray a, XmlPullParser parser, String ns, int index, int defVal) {
        return hasAttribute(parser, ns) ? a.getInt(index, defVal) : defVal;
    }

    public static int getResourceIdAttr(TypedArray a, XmlPullParser parser, String ns, int index, int defVal) {
        return hasAttribute(parser, ns) ? a.getResourceId(index, defVal) : defVal;
    }

    public static float getFloatAttr(TypedArray a, XmlPullParser parser, String ns, int index, float defVal) {
        return hasAttribute(parser, ns) ? a.getFloat(index, defVal) : defVal;
    }

    public static TypedValue peekValueAttr(TypedArray a, XmlPullParser parser, String ns, int index) {
        return hasAttribute(parser, ns) ? a.peekValue(index) : null;
    }

    public static boolean getBooleanAttr(TypedArray a, XmlPullParser parser, String ns, int index, boolean defVal) {
        return hasAttribute(parser, ns) ? a.getBoolean(index, defVal) : defVal;
    }

    public static int getColorAttr(TypedArray a, XmlPullParser parser, String ns, int index, int defVal) {
        return hasAttribute(parser, ns) ? a.getColor(index, defVal) : defVal;
    }

    public static ThemedColor getDrawableAttr(TypedArray a, XmlPullParser parser, Resources.Theme theme, String ns, int index, int defVal) {
        if (hasAttribute(parser, ns)) {
            TypedValue value = new TypedValue();
            a.getValue(index, value);
            // A literal color value becomes a plain color. Any other type is treated as a resource
            // reference.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ThemedColor.fromColor(value.data);
            } else {
                // When fromResource yields null, this falls through to a plain color built from
                // defVal.
                ThemedColor drawable = ThemedColor.fromResource(a.getResources(), a.getResourceId(index, 0), theme);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return ThemedColor.fromColor(defVal);
    }



    public static ColorStateList getColorStateListAttr(TypedArray a, XmlPullParser parser, Resources.Theme theme, String ns, int index) {
        if (hasAttribute(parser, ns)) {
            TypedValue value = new TypedValue();
            a.getValue(index, value);
            // A theme attribute the TypedArray could not resolve stays TYPE_ATTRIBUTE. This throws
            // instead of loading a resource id that is meaningless.
            if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException(
                        "Failed to resolve attribute at index " + index + ": " + value);
            } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return toColorStateList(value);
            } else {
                return  ColorStateListLoader.load(a.getResources(), a.getResourceId(index, 0), theme);
            }
        }
        // Null, not a default list, means the attribute is absent, so callers must handle it.
        return null;
    }

    public static ColorStateList toColorStateList(TypedValue value) {
        return ColorStateList.valueOf(value.data);
    }

    // string

    public static String getStringAttr(TypedArray a, XmlPullParser parser, String ns, int resId) {
        String attrStr = null;
        if (hasAttribute(parser, ns)) {
            attrStr = a.getString(resId);
        }
        return attrStr;
    }

    /**
     * Without a theme, theme references in attrs stay unresolved. With one, no default style
     * attribute or style resource is applied, since both are 0.
     */
    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet attrs, int[] styleAttributes) {
        return theme == null ?
                res.obtainAttributes(attrs, styleAttributes) :
                theme.obtainStyledAttributes(attrs,styleAttributes, 0, 0);
    }

}
