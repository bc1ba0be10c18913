// Stand-in for the camera recorder CameraView (com.cjt2325.cameralibrary, not served): the camera cannot open,
// or recording lacks the microphone permission.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
