package delegate;

import android.content.Context;

import core.EditorManager;

import model.ArtModel;

import callback.EditorCallback;

/**
 * 编辑器 门面
 */
public class EditorFacade {
    /**
     * 显示
     */
    public static void show(Context context, String title, String hint, EditorCallback callback) {
        // Passes a null ArtModel, which the five-argument overload forwards to EditorManager
        // unchanged.
        EditorFacade.show(context, title, hint, null, callback);
    }


    public static void show(Context context, String title, String hint, ArtModel artModel, EditorCallback callback) {
        // Every method goes through the single EditorManager instance, so all callers share the
        // same editor state.
        EditorManager.getInstance().show(context, title, hint, artModel, callback);
    }

    /**
     * 编辑器 获取数据
     */
    public static String getValue() {
        return EditorManager.getInstance().getValue();
    }

    /**
     * 设置编辑器使能状态
     */
    public static void setEnabled(Context context, boolean enabled) {
        // Enabled state lives in EditorManager, and isEnabled reads it back from there.
        EditorManager.getInstance().setEnabled(context, enabled);
    }

    /**
     * 获取编辑器使能状态
     */
    public static boolean isEnabled() {
        return EditorManager.getInstance().isEnabled();
    }

    /**
     * 清空
     */
    public static void clear() {
        EditorManager.getInstance().clear();
    }
}
