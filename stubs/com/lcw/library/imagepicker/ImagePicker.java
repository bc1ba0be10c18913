// Stand-in for the lcw image picker com.lcw.library.imagepicker.ImagePicker: the picker's settings (a
// process-wide builder) and start(), which opens ImagePickerActivity for a result. The result carries
// the chosen paths as "selectItems" (cropped/compressed copies where asked) and the MediaFiles as
// "mediaFiles".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    public static final String EXTRA_MEDIA_FILES = "mediaFiles";

    private static ImagePicker instance;

    public boolean showCamera = true;
    public boolean showImage = true;
    public boolean showVideo = true;
    public boolean showGif = false;
    public boolean showPreview = true;
    public boolean singleType = false;
    public boolean enableCrop = false;
    public boolean enableCompress = false;
    public String aspectRatio = "1,1";
    public int maxCount = 1;
    /** Longest video offered, in milliseconds; 0 for any length. */
    public long maxDurationMillis;
    public ArrayList<String> selectedImages = new ArrayList<>();

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImagePicker setShowCamera(boolean showCamera) { this.showCamera = showCamera; return this; }

    public ImagePicker setShowImage(boolean showImage) { this.showImage = showImage; return this; }

    public ImagePicker setShowVideo(boolean showVideo) { this.showVideo = showVideo; return this; }

    public ImagePicker setShowGif(boolean showGif) { this.showGif = showGif; return this; }

    public ImagePicker setShowPreview(boolean showPreview) { this.showPreview = showPreview; return this; }

    /** Images and videos cannot be chosen together. */
    public ImagePicker setSingleType(boolean singleType) { this.singleType = singleType; return this; }

    public ImagePicker setEnableCrop(boolean enableCrop) { this.enableCrop = enableCrop; return this; }

    public ImagePicker setEnableCompress(boolean enableCompress) { this.enableCompress = enableCompress; return this; }

    /** "width,height" of the crop frame. */
    public ImagePicker setAspectRatio(String aspectRatio) { this.aspectRatio = aspectRatio; return this; }

    public ImagePicker setMaxCount(int maxCount) { this.maxCount = maxCount; return this; }

    public ImagePicker setDuration(long duration, TimeUnit unit) {
        this.maxDurationMillis = unit.toMillis(duration);
        return this;
    }

    /** Paths shown as already chosen. */
    public ImagePicker setSelectedImages(ArrayList<String> selectedImages) {
        this.selectedImages = selectedImages != null ? selectedImages : new ArrayList<>();
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }

    private Intent intent(Context context) {
        ConfigManager.getInstance().setContext(context);
        return new Intent(context, ImagePickerActivity.class);
    }
}
