package com.elsavel.dorviren.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsavel.dorviren.R;

/**
 * Glide loads for screens written in Java (the Kotlin ones use app.util3.ImageLoader).
 */
public class ImageUtil {

    /**
     * A URL or stored path (made a full URL) into the view, with the default picture while loading
     * and on error.
     */
    public static void loadImage(Context context, ImageView imageView, Object source) {
        if (imageView == null) {
            return;
        }
        Object model = source instanceof String ? FileUtil.getImageUrl((String) source) : source;
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().placeholder(R.drawable.default_img).error(R.drawable.default_img))
                .into(imageView);
    }

    /**
     * A local file (File or path) into the view.
     */
    public static void loadFileImage(Context context, ImageView imageView, Object file) {
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(file)
                .apply(new RequestOptions().placeholder(R.drawable.default_img).error(R.drawable.default_img))
                .into(imageView);
    }

    /**
     * An avatar, with the default user picture while loading and on error.
     */
    public static void loadImageHead(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(FileUtil.getImageUrl(url))
                .apply(new RequestOptions().placeholder(R.drawable.icon_defult_user).error(R.drawable.icon_defult_user))
                .into(imageView);
    }
}
