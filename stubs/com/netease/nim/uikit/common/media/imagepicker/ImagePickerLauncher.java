// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher): opens UIKit's image
// picker for a result; the picked images come back as ArrayList<GLImage> under "extra_result_items".
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePickerLauncher {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private ImagePickerLauncher() {
    }

    public static void selectImageFromAlbum(Activity activity, int requestCode) {
        pickImage(activity, requestCode, false);
    }

    public static void pickImage(Activity activity, int requestCode, boolean multiSelect) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_MULTI_SELECT, multiSelect);
        activity.startActivityForResult(intent, requestCode);
    }
}
