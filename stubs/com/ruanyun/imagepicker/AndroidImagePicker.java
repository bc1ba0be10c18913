// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.AndroidImagePicker: the process-wide
// picker state (single or multiple mode, limit, camera cell, the current selection, the last camera
// photo) and the listeners told about photos taken from the picker in single mode.
package com.ruanyun.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import com.ruanyun.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AndroidImagePicker {
    public static final int SELECT_MODE_SINGLE = 0;
    public static final int SELECT_MODE_MULTI = 1;

    private static AndroidImagePicker instance;

    private int selectMode = SELECT_MODE_SINGLE;
    private int selectLimit = 9;
    private boolean shouldShowCamera = true;
    private int requestCode;
    private String currentPhotoPath;
    private final List<ImageItem> selectedImages = new ArrayList<>();
    private final List<OnPictureTakeCompleteListener> pictureTakeListeners = new ArrayList<>();

    public static synchronized AndroidImagePicker getInstance() {
        if (instance == null) {
            instance = new AndroidImagePicker();
        }
        return instance;
    }

    public int getSelectMode() { return selectMode; }

    public void setSelectMode(int selectMode) { this.selectMode = selectMode; }

    public int getSelectLimit() { return selectLimit; }

    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }

    public boolean isShouldShowCamera() { return shouldShowCamera; }

    public void setShouldShowCamera(boolean shouldShowCamera) { this.shouldShowCamera = shouldShowCamera; }

    public int getRequestCode() { return requestCode; }

    public void setRequestCode(int requestCode) { this.requestCode = requestCode; }

    /** The selection the picker returned last in multiple mode; callers clear it themselves. */
    public List<ImageItem> getSelectedImages() { return selectedImages; }

    /** Where the last takePicture asked the camera to write. */
    public String getCurrentPhotoPath() { return currentPhotoPath; }

    public void addOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        if (listener != null && !pictureTakeListeners.contains(listener)) pictureTakeListeners.add(listener);
    }

    public void removeOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        pictureTakeListeners.remove(listener);
    }

    public void notifyPictureTakeComplete(String path, int requestCode) {
        for (OnPictureTakeCompleteListener l : new ArrayList<>(pictureTakeListeners)) {
            l.onPictureTakeComplete(path, requestCode);
        }
    }

    /** Opens the camera app to write a new JPEG; the caller reads getCurrentPhotoPath() on its result. */
    public void takePicture(Activity activity, int requestCode) throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(activity.getCacheDir(), "camera");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File photo = new File(dir, name);
        currentPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Util.getUri(activity, photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            throw new IOException("no camera app", e);
        }
    }

    public interface OnPictureTakeCompleteListener {
        void onPictureTakeComplete(String picturePath, int requestCode);
    }
}
