// Stand-in for the camera recorder CameraView (com.cjt2325.cameralibrary, not served): a photo was taken or a
// video recorded (its file path and first frame).
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
