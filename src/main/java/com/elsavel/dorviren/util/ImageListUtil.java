/*
 * Turns the inputs into a list of URL strings and hands it, with a start index, to the picker
 * library's full-screen viewer.
 */
package com.elsavel.dorviren.util;

import android.content.Context;

import com.elsavel.dorviren.model.UserImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen image viewer.
 */
public class ImageListUtil {

    public static void showBigImage(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        // A single image always opens at index 0.
        com.ruanyun.imagepicker.imagelist.ImageListUtil.showBigImagesStr(context, urls, 0);
    }

    /**
     * The user's photos, opened at position.
     */
    public static void showBigImages2(Context context, List<UserImage> images, int position) {
        ArrayList<String> urls = new ArrayList<>();
        // A null list opens the viewer with no images, and position is passed on as given.
        if (images != null) {
            for (UserImage image : images) {
                urls.add(image.getImageUrl());
            }
        }
        com.ruanyun.imagepicker.imagelist.ImageListUtil.showBigImagesStr(context, urls, position);
    }
}
