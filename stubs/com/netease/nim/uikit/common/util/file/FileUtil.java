// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.file.FileUtil): readable file sizes.
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

public final class FileUtil {

    private FileUtil() {
    }

    /** e.g. 512 -> "512B", 1536 -> "1.50KB", 3145728 -> "3.00MB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024d * 1024 * 1024));
    }
}
