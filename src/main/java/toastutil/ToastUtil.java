package toastutil;

import com.elsavel.dorviren.util.CommonUtil;

public class ToastUtil {

    /**
     * Shows the message, formatted with the args when there are any.
     */
    public static void show(String message, Object... args) {
        CommonUtil.showToast(args == null || args.length == 0 ? message : String.format(message, args));
    }
}
