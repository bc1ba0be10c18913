package com.elsavel.dorviren.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import imagepicker.PickerSession;

/**
 * The image picker's loader, backed by Glide.
 */
public class GlideLoader implements PickerSession.Loader {

    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    @Override
    public void release() {
        if (CommonUtil.getAppContext() != null) {
            Glide.get(CommonUtil.getAppContext()).clearMemory();
        }
    }
}
