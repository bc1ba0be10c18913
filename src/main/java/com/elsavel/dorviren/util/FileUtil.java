package com.elsavel.dorviren.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.elsavel.dorviren.data.ApiManger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers: full image URLs from the stored relative paths, and saving bitmaps.
 */
public class FileUtil {

    /**
     * A stored path such as "upload/a.jpg" becomes ApiManger.IMG_URL + path; full URLs, local
     * files and empty values are returned as they are; no path gives "" (the Kotlin callers declare a
     * String result, so a null would throw there).
     */
    public static String getImageUrl(String path) {
        if (path == null) {
            return "";
        }
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")
                || path.startsWith("file:") || path.startsWith("content:") || new File(path).isAbsolute() && new File(path).exists()) {
            return path;
        }
        String base = ApiManger.IMG_URL;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        } else if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * Writes the bitmap as a JPEG named fileName into the app's pictures folder and returns the
     * file. With recycle the bitmap is recycled afterwards. On failure the (missing) file is still
     * returned, so callers check exists().
     */
    public static File saveBitmapFile(Bitmap bitmap, String fileName, boolean recycle) {
        File file = new File(picturesDir(), fileName);
        if (bitmap == null) {
            return file;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogX.e("FileUtil", "saveBitmapFile: " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return file;
    }

    public static File picturesDir() {
        Context context = CommonUtil.getAppContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
