// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.utils): writes a bitmap into the
// app's cache ("crop" folder) and returns the file's path, or null when it cannot be written.
package com.lcw.library.imagepicker.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapSaver {
    public static String save(Context context, Bitmap bitmap, String name, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        File dir = new File(context.getCacheDir(), "crop");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(dir, name + suffix);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
