/*
 * Forwards an auto-focus result to a Handler as a delayed Message. setHandler arms the callback
 * with a handler and a message code, and each armed callback sends one message, then needs
 * setHandler again before it sends another.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Camera callback after finishing auto-focus.
 */
public class CameraFocusCallback implements Camera.AutoFocusCallback {

    public static final String TAG = CameraFocusCallback.class.getSimpleName();

    public Handler handler;
    public int messageWhat;

    public void setHandler(Handler handler, int messageWhat) {
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            // The success flag is boxed into Message.obj, and arg1 and arg2 stay unset.
            Message message = handler.obtainMessage(messageWhat, success);
            // Deliver the result once after 1.5 s, then drop the handler.
            handler.sendMessageDelayed(message, 1500L);
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
