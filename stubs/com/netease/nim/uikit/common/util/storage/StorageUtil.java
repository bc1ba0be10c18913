// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.storage.StorageUtil): where UIKit writes files, under
// UIKitOptions.appCacheDir (or the app's cache dir when none is set).
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.io.File;

public final class StorageUtil {
    /** Free space a write needs, as UIKit asks before recording. */
    private static final long THRESHOLD_MIN_SPACE = 20L * 1024 * 1024;

    private StorageUtil() {
    }

    public static String getWritePath(Context context, String fileName, StorageType type) {
        return getWritePath(fileName, type);
    }

    public static String getWritePath(String fileName, StorageType type) {
        File dir = new File(root(), type.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }

    public static boolean hasEnoughSpaceForWrite(Context context, StorageType type, boolean showNotify) {
        File dir = root();
        dir.mkdirs();
        boolean enough = dir.getUsableSpace() >= THRESHOLD_MIN_SPACE;
        if (!enough && showNotify) {
            ToastHelper.showToast(context, "存储空间不足");
        }
        return enough;
    }

    private static File root() {
        String dir = NimUIKitImpl.getOptions().appCacheDir;
        if (TextUtils.isEmpty(dir)) {
            return new File(NimUIKit.getContext().getCacheDir(), "nim");
        }
        return new File(dir);
    }
}
