// Stand-in for the ruanyun image picker's compress task (com.ruanyun.imagepicker.compressimage). start()
// compresses each image for real: decoded with a sample size, scaled so the long side is at most 1280 px
// and written as JPEG (quality 80) into the output folder; an image already that small and under 100 KB
// is kept as it is. It runs on the calling thread and then answers the callback; a file that cannot be
// read fails the whole task.
package com.ruanyun.imagepicker.compressimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ruanyun.imagepicker.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class CompressTask {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;
    static final long KEEP_BYTES = 100 * 1024;

    private final String outDir;
    private final List<CompressImageInfoGetter> images;

    CompressTask(String outDir, List<CompressImageInfoGetter> images) {
        this.outDir = outDir;
        this.images = images;
    }

    public void start(CompressTaskCallback<CompressTaskResult[]> callback) {
        CompressTaskResult[] results = new CompressTaskResult[images.size()];
        try {
            for (int i = 0; i < images.size(); i++) {
                CompressImageInfoGetter image = images.get(i);
                results[i] = new CompressTaskResult(image.requestPramsName(), compress(new File(image.imageFilePath())));
            }
        } catch (Exception e) {
            if (callback != null) callback.onCompresFail(e);
            return;
        }
        if (callback != null) callback.onCompresComplete(results);
    }

    File compress(File source) throws IOException {
        if (!source.isFile()) throw new FileNotFoundException(source.getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) throw new IOException("not an image: " + source.getPath());
        int longSide = Math.max(width, height);
        if (longSide <= MAX_SIDE && source.length() <= KEEP_BYTES) return source;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("cannot decode " + source.getPath());
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File target = new File(outputFolder(source), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private File outputFolder(File source) {
        File dir;
        if (outDir != null && outDir.length() > 0) {
            dir = new File(outDir);
        } else {
            Context context = Util.getContext();
            dir = context != null ? new File(context.getCacheDir(), "compress") : source.getParentFile();
        }
        if (dir != null && !dir.isDirectory()) dir.mkdirs();
        return dir;
    }
}
