// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.media.model.GLImage): a picture chosen in UIKit's image picker
// (returned in the result Intent under "extra_result_items").
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

public class GLImage implements Serializable {
    private final String name;
    private final String path;

    public GLImage(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
