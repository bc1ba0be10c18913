package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts a failed map search by its error code.
 */
public class ToastHelper2 {

    public static void showError(Context context, int errorCode) {
        Toast.makeText(context.getApplicationContext(), "搜索失败，错误码：" + errorCode, Toast.LENGTH_SHORT).show();
    }
}
