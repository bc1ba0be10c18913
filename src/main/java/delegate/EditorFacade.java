package delegate;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

import org.json.JSONObject;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * 编辑器 门面
 */
public class EditorFacade {
    /**
     * 显示
     */
    public static void show(Context context, String title, String hint, ICallBackResultService callback) {
        // Passes null extras, which the five-argument overload forwards to HeytapPushManager
        // unchanged.
        EditorFacade.show(context, title, hint, null, callback);
    }


    public static void show(Context context, String title, String hint, JSONObject artModel, ICallBackResultService callback) {
        // Every method goes through the static HeytapPushManager, so all callers share the
        // same editor state.
        HeytapPushManager.register(context, title, hint, artModel, callback);
    }

    /**
     * 编辑器 获取数据
     */
    public static String getValue() {
        return HeytapPushManager.getRegisterID();
    }

    /**
     * 设置编辑器使能状态
     */
    public static void setEnabled(Context context, boolean enabled) {
        // Initialising HeytapPushManager is what isEnabled reads back as push support.
        HeytapPushManager.init(context, enabled);
    }

    /**
     * 获取编辑器使能状态
     */
    public static boolean isEnabled() {
        return HeytapPushManager.isSupportPush();
    }

    /**
     * 清空
     */
    public static void clear() {
        HeytapPushManager.clearNotifications();
    }
}
