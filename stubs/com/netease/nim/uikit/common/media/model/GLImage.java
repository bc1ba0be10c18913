// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.media.model.GLImage): a picture chosen in UIKit's image picker
// (returned in the result Intent under "extra_result_items").
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

public class GLImage implements Serializable {
    private String name;
    private String path;
    private long size;
    private String mimeType;

    public GLImage(String name, String path, long size, String mimeType) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.mimeType = mimeType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }
}
