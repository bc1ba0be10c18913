/*
 * Holds an id, a name and an insertion-ordered attribute map as public fields that callers read
 * and set directly.
 */
package app.video;

import java.util.LinkedHashMap;

public class ItemHolder {
    public int id;
    public LinkedHashMap attributes;
    public String name;

    public Object getValue() {
        throw null;
    }

    public Object getExtra() {
        throw null;
    }

    public ItemHolder copy() {
        throw null;
    }

    public String labelFor(int prop) {
        throw null;
    }

}
