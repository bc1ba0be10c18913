// Stand-in for the camera recorder CameraView (com.cjt2325.cameralibrary, not served): a click on one of the
// camera view's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
