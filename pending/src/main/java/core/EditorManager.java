package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import callback.EditorCallback;
import model.ArtModel;

/**
 * The push service client behind EditorFacade. The device keeps one registration id, made on the
 * first registration and stored; show registers and reports it, clear unregisters.
 */
public class EditorManager {

    private static final String PREFS = "push_client";
    private static final String KEY_REGISTER_ID = "register_id";

    private static volatile EditorManager instance;

    private Context context;
    private boolean enabled;
    private String registerId;
    private EditorCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EditorManager getInstance() {
        if (instance == null) {
            synchronized (EditorManager.class) {
                if (instance == null) {
                    instance = new EditorManager();
                }
            }
        }
        return instance;
    }

    public void setEnabled(Context context, boolean enabled) {
        this.context = context.getApplicationContext();
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled && context != null;
    }

    /**
     * Registers this device with the app key and secret; the callback gets code 0 and the id.
     */
    public void show(Context context, String appKey, String appSecret, ArtModel artModel, EditorCallback callback) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        this.callback = callback;
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTER_ID, id).apply();
        }
        registerId = id;
        if (callback != null) {
            final String registered = id;
            mainHandler.post(() -> callback.onRegister(0, registered));
        }
    }

    /**
     * The registration id, or null before registering.
     */
    public String getValue() {
        return registerId;
    }

    /**
     * Unregisters the device.
     */
    public void clear() {
        registerId = null;
        EditorCallback current = callback;
        if (current != null) {
            mainHandler.post(() -> current.onUnRegister(0));
        }
    }
}
