/*
 * Builds a full-width bottom popup with three 50dp text rows and dims the host activity's window
 * while it is open. showPopupWindow clears the selection flag, dims the window and shows the menu.
 * A picture row sets the flag and calls the listener. Every dismissal, whether by 取消, an outside
 * tap or the back key, runs onDismiss, which restores full opacity, so the flag can be read once
 * the menu is gone.
 */
package com.elsavel.dorviren.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom menu for picking a picture: 拍照 / 从相册选择 / 取消. isSelectedPic tells, once it is
 * dismissed, whether one of the two picture actions was chosen.
 */
public class RYSelectPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    public interface OnSelectListener {
        void takePicClick();

        void onAlbumSelectClick();
    }

    private final Activity activity;
    private final OnSelectListener listener;
    /**
     * Reset by each showPopupWindow; set by either picture row and never cleared by 取消.
     */
    private boolean selectedPic;

    public RYSelectPopWindow(Activity activity, OnSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The flag is set before the listener runs. Neither picture row dismisses the menu itself.
        content.addView(item("拍照", v -> {
            selectedPic = true;
            listener.takePicClick();
        }));
        content.addView(item("从相册选择", v -> {
            selectedPic = true;
            listener.onAlbumSelectClick();
        }));
        content.addView(item("取消", v -> dismiss()));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a background drawable let an outside tap
        // or the back key dismiss the menu.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is its own dismiss listener, so restoring the alpha is tied to every dismissal
        // path.
        setOnDismissListener(this);
    }

    private TextView item(String text, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Gives each row a fixed 50dp height at full width.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setOnClickListener(click);
        return view;
    }

    public boolean isSelectedPic() {
        return selectedPic;
    }

    /**
     * Shows the menu at the bottom of the parent's window and dims the screen.
     */
    public void showPopupWindow(View parent) {
        // Dims before showing, so the screen is darkened when the menu appears.
        selectedPic = false;
        backgroundAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims (below 1) or restores (1) the activity behind the menu.
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not a single view; 0.5 makes everything
        // behind the menu half transparent.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }
}
