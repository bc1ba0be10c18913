// Stand-in for the HeyTap (OPPO) push SDK com.heytap.msp.push.HeytapPushManager. init/isSupportPush say
// push is available once initialised; register answers onRegister(0, id) on the main thread with an id
// made here; no message is ever delivered.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import org.json.JSONObject;

import java.util.UUID;

public class HeytapPushManager {
    private static Context context;
    private static String registerID;

    public static void init(Context ctx, boolean needLog) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static boolean isSupportPush() {
        return context != null;
    }

    public static void register(Context ctx, String appKey, String appSecret, JSONObject extras, ICallBackResultService callback) {
        if (registerID == null) {
            registerID = UUID.randomUUID().toString().replace("-", "");
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(0, registerID));
        }
    }

    public static void register(Context ctx, String appKey, String appSecret, ICallBackResultService callback) {
        register(ctx, appKey, appSecret, null, callback);
    }

    /** Null until register has run. */
    public static String getRegisterID() {
        return registerID;
    }

    public static void clearNotifications() {
    }
}
