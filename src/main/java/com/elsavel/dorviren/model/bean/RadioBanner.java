package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;

/**
 * A banner above the square list: its picture, and in context the web page a tap opens (null
 * opens nothing).
 */
public class RadioBanner {

    public String id;
    public String image;
    public String context;

    public String getImage() {
        return FileUtil.getImageUrl(image);
    }

    public String getContext() {
        return context;
    }
}
