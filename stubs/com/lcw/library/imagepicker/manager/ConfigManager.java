// Stand-in for the lcw image picker com.lcw.library.imagepicker.manager.ConfigManager: holds the image
// loader the app sets and the application context.
package com.lcw.library.imagepicker.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class ConfigManager {
    private static ConfigManager instance;
    private ImageLoader imageLoader;
    private Context context;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The loader the app set, or one on Glide. */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader() {
                @Override
                public void loadImage(ImageView imageView, String imagePath) {
                    Glide.with(imageView.getContext().getApplicationContext()).load(imagePath).into(imageView);
                }

                @Override
                public void loadPreImage(ImageView imageView, String imagePath) {
                    loadImage(imageView, imagePath);
                }

                @Override
                public void clearMemoryCache() {
                }
            };
        }
        return imageLoader;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
