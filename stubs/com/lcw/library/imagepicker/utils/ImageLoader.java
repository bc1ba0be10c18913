// Stand-in for the lcw image picker com.lcw.library.imagepicker.utils.ImageLoader: how the picker's
// screens load pictures (the app gives one to ConfigManager).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
