// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.preview): opens the preview screen
// (imagelist.ShowImagesActivity) on a list of paths or urls.
package com.lcw.library.imagepicker.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lcw.library.imagepicker.imagelist.ShowImagesActivity;

import java.util.ArrayList;

public class ImagePreviewLauncher {
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ShowImagesActivity.class);
        intent.putExtra("show_images_datas_types", 321);
        intent.putStringArrayListExtra("image_urls", urls);
        intent.putExtra("show_images_select_postion", position);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
