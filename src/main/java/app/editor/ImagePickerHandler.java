/*
 * Replaces the rich-text editor's image tool click with an image picker limited to one still
 * photo, offering the camera and hiding video and GIFs. The result comes back under
 * ARE_Style_Image's IMAGE_ACTION_CODE.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;

import com.lcw.library.imagepicker.ImagePicker;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;

/**
 * 加入图片
 */
public class ImagePickerHandler extends ARE_Style_Image {
    public Context context;

    public ImagePickerHandler(AREditText editText, ImageView imageView) {
        super(editText, imageView);
        // The context is taken from the toolbar icon and later used to start the picker.
        context = imageView.getContext();
    }

    @Override
    public void setClickListener(ImageView imageView) {
        imageView.setOnClickListener(v -> openImagePicker());
    }

    public final void openImagePicker() {
        ImagePicker builder = ImagePicker.getInstance()
                .setShowCamera(true)
                .setShowImage(true)
                .setMaxCount(1)
                .setShowVideo(false)
                .setShowGif(false)
                .setSingleType(true);
        // The picker starts only when that context is an Activity; otherwise the click has no
        // effect.
        if (context instanceof Activity)
            builder.start((Activity) context, IMAGE_ACTION_CODE);
    }
}
