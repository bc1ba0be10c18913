/*
 * Shows a drop-down menu of up to three actions beneath an anchor view, with the rest of the
 * activity dimmed. The constructor inflates the layout and wraps it in a transparent root; tapping
 * the root dismisses the menu. Each action first dismisses the menu, then calls the matching
 * method of the registered OnClickListener. show() hides actions according to two flags before it
 * displays the menu. onDismiss then calls backgroundAlpha(1f) to restore the window. mContext and
 * the anchor's context must both be Activities, because they are cast to Activity.
 */
package com.elsavel.dorviren.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elsavel.dorviren.R;

public class ActionPopwindow extends PopupWindow implements PopupWindow.OnDismissListener {
    public TextView action1;
    public TextView action2;
    public TextView action3;
    public Context mContext;
    public LayoutInflater inflater;
    public boolean personalStatus;


    public ActionPopwindow(Context mContext) {
        super(mContext);
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        initView();
    }

    // 初始化
    private void initPopupView(View view) {
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setOnDismissListener(this);
        this.setBackgroundDrawable(null);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        // The root is sized in showAsDropDown to cover the whole screen below the anchor, so a tap
        // anywhere outside the menu content lands on the root and closes the menu.
        root.setOnClickListener(v -> {
            dismiss();
        });
        // The empty listener makes the content view clickable, so it consumes taps on its own
        // padding. Without it, those taps would fall through to the root and dismiss the menu.
        view.setOnClickListener(v -> {
        });
        root.addView(view);
        this.setContentView(root);
    }

    private void initView() {
        View view = inflater.inflate(R.layout.popupwindow_action_style, null);
        action1 = view.findViewById(R.id.action1);
        action2 = view.findViewById(R.id.action2);
        action3 = view.findViewById(R.id.action3);
        initPopupView(view);
        // onClickListener is read when a tap happens, not when this is built. setOnClickListener
        // must therefore be called before the user taps any action.
        action1.setOnClickListener(v -> {
            dismiss();
            onClickListener.action1Click();
        });
        action2.setOnClickListener(v -> {
            dismiss();
            onClickListener.action2Click();
        });
        action3.setOnClickListener(v -> {
            dismiss();
            onClickListener.action3Click();
        });
    }

    // 手动切换背景
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only the exact value 1 clears FLAG_DIM_BEHIND, as onDismiss's 1f does. Any other alpha
        // adds the flag.
        if (bgAlpha == 1) {
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    /**
     * With personal and crowd both true, all three actions show. Personal without crowd leaves
     * only action3. Not personal hides action1, also hides action2 when crowd is false, and
     * relabels action3. Hidden views are never made visible again, so a reused instance keeps
     * earlier hidings. A null argument fails when it is unboxed.
     */
    public void show(View anchor, Boolean personalStatus, Boolean crowdStatus) {
        if (personalStatus) {
            if (!crowdStatus) {
                action1.setVisibility(View.GONE);
                action2.setVisibility(View.GONE);
            }
        } else {
            if (!crowdStatus) {
                action2.setVisibility(View.GONE);
            }
            action1.setVisibility(View.GONE);
            action3.setText("投诉交友");
        }
        // This goes through the one-argument override below, which sets the menu height before the
        // window appears.
        showAsDropDown(anchor);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height becomes the real screen height minus the anchor's bottom
        // edge on screen. For example, 2340 − 300 = 2040 px, so the transparent root fills
        // everything under the anchor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics realMetrics = new DisplayMetrics();

            ((Activity) anchor.getContext()).getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
            int height = realMetrics.heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void action1Click();

        void action2Click();

        void action3Click();
    }

    public boolean isPersonalStatus() {
        return personalStatus;
    }

    /**
     * This sizes the menu the same way as the one-argument version; yoff shifts the menu but is
     * not taken off the computed height.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics realMetrics = new DisplayMetrics();
            ((Activity) anchor.getContext()).getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
            int height = realMetrics.heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
