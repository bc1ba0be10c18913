// Stand-in for the vivo push SDK com.vivo.push.PushClient. turnOnPush registers this install and answers
// success (0) on the main thread with a registration id made here; no message is ever delivered.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private String regId;

    private PushClient(Context context) {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
        }
    }

    /** Null until turnOnPush has run. */
    public String getRegId() {
        return regId;
    }
}
