// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.storage.StorageType): the sub-folders UIKit writes files to.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_TEMP("temp/"),
    TYPE_VIDEO("video/");

    private final String path;

    StorageType(String path) {
        this.path = path;
    }

    public String getStoragePath() {
        return path;
    }
}
