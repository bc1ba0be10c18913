package preview;

import android.content.Context;
import android.content.Intent;

import com.lcw.library.imagepicker.imagelist.ShowImagesActivity;

import java.util.ArrayList;

/**
 * Opens the full-screen preview of a list of image paths or URLs at one of them.
 */
public final class ImagePreviewLauncher {

    private ImagePreviewLauncher() {
    }

    public static void start(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, ShowImagesActivity.class);
        // 321: a plain list of strings (see ShowImagesActivity.initView).
        intent.putExtra("show_images_datas_types", 321);
        intent.putStringArrayListExtra("image_urls", imageUrls);
        intent.putExtra("show_images_select_postion", position);
        context.startActivity(intent);
    }
}
