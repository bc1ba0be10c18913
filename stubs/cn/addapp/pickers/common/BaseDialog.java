// Stand-in for AndroidPicker (cn.addapp.pickers, not served): a dialog at the bottom of the screen whose
// content the subclass makes the first time it is shown.
package cn.addapp.pickers.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog {
    protected final Activity activity;
    protected final Dialog dialog;
    private boolean contentMade;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
    }

    protected abstract View makeContentView();

    public void show() {
        if (!contentMade) {
            contentMade = true;
            dialog.setContentView(makeContentView());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Activity getActivity() {
        return activity;
    }
}
