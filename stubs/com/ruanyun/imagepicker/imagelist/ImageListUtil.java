// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.imagelist.ImageListUtil: opens the image
// viewer (ShowImagesActivity) on a list of urls or of ImageUrlGetter items.
package com.ruanyun.imagepicker.imagelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ImageListUtil {
    public static final String KEY_TYPE = "show_images_datas_types";
    public static final String KEY_POSITION = "show_images_select_postion";
    public static final String KEY_URLS = "image_urls";
    public static final String KEY_INDICATOR = "SHOW_IMAGES_INDICATOR";
    public static final int TYPE_STRINGS = 321;
    public static final int TYPE_GETTERS = 1233;

    public static void showBigImagesStr(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ShowImagesActivity.class);
        intent.putExtra(KEY_TYPE, TYPE_STRINGS);
        intent.putStringArrayListExtra(KEY_URLS, new ArrayList<>(urls));
        intent.putExtra(KEY_POSITION, position);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
