/*
 * Glide bitmap transformation that center-crops every image to the width and height given in the
 * constructor, ignoring the outWidth and outHeight Glide passes in. A non-positive size returns
 * the bitmap unchanged. equals, hashCode and the disk cache key all depend on width and height, so
 * cached results are kept apart per size.
 */
package transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that scales and crops a picture to fill width x height (e.g. the splash
 * image to the screen).
 */
public class SizeTransformation extends BitmapTransformation {

    private static final String ID = "transformation.SizeTransformation";

    private final int width;
    private final int height;

    public SizeTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // If either dimension is zero or negative, the input bitmap comes back as it is.
        if (width <= 0 || height <= 0) {
            return toTransform;
        }
        return TransformationUtils.centerCrop(pool, toTransform, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeTransformation && ((SizeTransformation) o).width == width && ((SizeTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        // Example: 1080x1920 gives ID.hashCode() + 33480 + 32640.
        return ID.hashCode() + width * 31 + height * 17;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For 1080x1920 the key is ID followed by "1080x1920". Because the "x" separates the two
        // numbers, different sizes give different keys.
        messageDigest.update((ID + width + "x" + height).getBytes(Charset.forName("UTF-8")));
    }
}
