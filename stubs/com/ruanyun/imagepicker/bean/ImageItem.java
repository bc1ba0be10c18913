// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.bean.ImageItem: one picked (local, type
// 123) or shown (remote) image, or the "add" tile of RYAddPictureView.
package com.ruanyun.imagepicker.bean;

import com.ruanyun.imagepicker.compressimage.CompressImageInfoGetter;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable, CompressImageInfoGetter {
    public static final int TYPE_LOCAL = 123;
    public static final int TYPE_REMOTE = 124;

    public String path;
    public String name;
    public long time;
    public boolean isAdd;
    public int type = TYPE_LOCAL;
    public String paramsName = "image";

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
        this.name = path == null ? null : new File(path).getName();
    }

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    @Override
    public String requestPramsName() {
        return paramsName;
    }

    @Override
    public void setParamsName(String name) {
        paramsName = name;
    }

    @Override
    public String imageFilePath() {
        return path;
    }

    @Override
    public String imageFileName() {
        return new File(path).getName();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        return isAdd == other.isAdd && (path == null ? other.path == null : path.equals(other.path));
    }

    @Override
    public int hashCode() {
        return path == null ? (isAdd ? 1 : 0) : path.hashCode();
    }
}
