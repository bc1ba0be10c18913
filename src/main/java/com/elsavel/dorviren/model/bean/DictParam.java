/*
 * Holds one selectable dictionary-style entry with an id, a name, an image path and a selection
 * flag. The first constructor sets the flag and the second sets the image, so the other one stays
 * at its default (false or null). getImage passes the stored path through FileUtil.getImageUrl,
 * while setImage stores it raw.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;

import java.io.Serializable;

public class DictParam implements Serializable {

    /**
     * Public as well as behind the accessor pair, so callers may flip it directly without going
     * through setSelect.
     */
    public boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public DictParam(boolean isSelect, String name, String oid) {
        this.isSelect = isSelect;
        this.name = name;
        this.oid = oid;
    }

    public DictParam(String image, String name, String oid) {
        this.image = image;
        this.name = name;
        this.oid = oid;
    }

    public String image;
    public String name;
    public String oid;

    public String getImage() {
        return FileUtil.getImageUrl(image);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
