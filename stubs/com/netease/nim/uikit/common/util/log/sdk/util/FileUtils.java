// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.util.FileUtils): file name helpers.
package com.netease.nim.uikit.common.util.log.sdk.util;

public final class FileUtils {

    private FileUtils() {
    }

    /** The part after the last dot, e.g. "jpg" for "a.b.jpg"; "" when there is none. */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        return dot < 0 || dot == filename.length() - 1 ? "" : filename.substring(dot + 1);
    }
}
