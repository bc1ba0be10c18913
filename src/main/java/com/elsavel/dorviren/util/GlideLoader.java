/*
 * Glide loading for the image picker: grid thumbnails are center-cropped, previews load without
 * crop options.
 */
package com.elsavel.dorviren.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * The image picker's loader (App hands it to ConfigManager), backed by Glide.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Skipped when CommonUtil.setAppContext has not run yet, since Glide.get needs a context.
        if (CommonUtil.getAppContext() != null) {
            Glide.get(CommonUtil.getAppContext()).clearMemory();
        }
    }
}
