/*
 * Keeps one loading dialog per activity for callers that only hold the activity. showLoading
 * closes any earlier dialog of that activity before showing a new one, and dismissLoading removes
 * the entry and closes its dialog. Both the activities and the dialogs are held weakly, so a
 * collected activity or dialog leaves nothing to close.
 */
package app.util3;

import android.app.Activity;

import com.elsavel.dorviren.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A loading dialog per activity for code that is not itself a screen (actions, helpers).
 */
public class LoadingHelper {

    private static final WeakHashMap<Activity, WeakReference<LoadingDialog>> dialogs = new WeakHashMap<>();

    public static void showLoading(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoading(activity);
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setTvMessage(message == null ? "" : message);
        dialog.show();
        dialogs.put(activity, new WeakReference<>(dialog));
    }

    public static void dismissLoading(Activity activity) {
        WeakReference<LoadingDialog> ref = dialogs.remove(activity);
        LoadingDialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
