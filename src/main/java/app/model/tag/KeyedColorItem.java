/*
 * Serializable value holder pairing a string key with a display name, an int parsed from that key,
 * and a color that defaults to Color.BLUE.
 */
package app.model.tag;

import android.graphics.Color;

import java.io.Serializable;

public class KeyedColorItem implements Serializable {

    public String mKey;
    public String mName;
    public int mIconId;
    public int mColor;

    public KeyedColorItem(String key, String name) {
        this(key, name, Color.BLUE);
    }

    public KeyedColorItem(String key, String name, int color) {
        this.mKey = key;
        this.mName = name;
        // The key must be decimal integer text: "7" gives 7, while a null or non-numeric key
        // throws NumberFormatException and no object is built.
        this.mIconId = Integer.parseInt(key);
        this.mColor = color;
    }
}
