/*
 * Drop-down popup menu where show hides the first two labels, gives the third a fixed label and
 * anchors the popup below a view. The menu sits inside a transparent LinearLayout wrapper, so taps
 * on the wrapper dismiss while taps on the menu itself are consumed. On API 24 and up, both
 * showAsDropDown overloads stretch the popup height from the anchor's bottom to the screen bottom.
 * Closing runs onDismiss, which calls backgroundAlpha(1f) to restore alpha and clear the dim flag;
 * tapping the third action dismisses and then calls OnClickListener.action3Click.
 */
package com.elsavel.dorviren.widget.tipdialog;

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

/**
 * @describe 操作菜单动作样式的弹框一
 */
public class DeletePopwindow extends PopupWindow implements PopupWindow.OnDismissListener {
    public TextView action1, action2, action3;
    public View pop1,pop2;
    public boolean personalStatus;
    /**
     * Must be set before the third action is tapped, because its handler calls action3Click on
     * this field without a check.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener onClickListener;
    /**
     * Cast to Activity in show and backgroundAlpha, so the context given to the constructor has to
     * be an Activity.
     */
    public Context mContext;
    public LayoutInflater inflater;

    public DeletePopwindow(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        mContext = context;

        initView();
    }

    private void initView() {
        // Inflated without a parent; the wrapper built in initPopupView becomes its container.
        View popupView = inflater.inflate(R.layout.popupwindow_action_style, null);

        action1 = (TextView) popupView.findViewById(R.id.action1);
        action2 = (TextView) popupView.findViewById(R.id.action2);
        action3 = (TextView) popupView.findViewById(R.id.action3);
        // The pop1 and pop2 views are hidden here and nothing in this class shows them again.
        popupView.findViewById(R.id.pop1).setVisibility(View.GONE);
        popupView.findViewById(R.id.pop2).setVisibility(View.GONE);
        initPopupView(popupView);

        // The first two actions only dismiss; show hides both of them.
        action1.setOnClickListener(v -> DeletePopwindow.this.dismiss());

        action2.setOnClickListener(v -> DeletePopwindow.this.dismiss());

        action3.setOnClickListener(v -> {
            DeletePopwindow.this.dismiss();
            onClickListener.action3Click();
        });
    }

    private void initPopupView(View popupView) {
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the popup window, or the
        // back key, close it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Registers itself, so onDismiss resets the dimming however the popup was closed.
        this.setOnDismissListener(this);
        this.setBackgroundDrawable(null);


        // The wrapper's colour has alpha 0, so it is invisible; with the height stretched to the
        // screen bottom, touches in the empty area below the menu land on it and dismiss.
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        ll.setOnClickListener(v -> {
            DeletePopwindow.this.dismiss();
        });
        popupView.setOnClickListener(v -> {
            // 消费内容区域的点击，避免触发外层布局的 dismiss
        });
        ll.addView(popupView);
        setContentView(ll);
    }

    /**
     * Adds FLAG_DIM_BEHIND to the activity window after showing; alpha is left as it is, and
     * onDismiss later clears the flag.
     */
    public void show(View parent) {
        action1.setVisibility(View.GONE);
        action2.setVisibility(View.GONE);
        // The third action receives this fixed label every time show runs.
        action3.setText("\u5220\u9664\u55ee\u55ee");
        showAsDropDown(parent);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * A value of exactly 1 clears the dim flag and any other value adds it. Changing the fetched
     * attributes has no effect until they are written back with setAttributes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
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

    @Override
    public void showAsDropDown(View anchor) {
        // API 24 及以上，将高度设为锚点下方到屏幕底部的距离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Casts the anchor's own context rather than mContext, so the anchor must also belong
            // to an Activity.
            Activity activity = (Activity) anchor.getContext();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int originHeight = displayMetrics.heightPixels;

            // getRealMetrics counts the full display including system bars; e.g. a 2340 px display
            // with the anchor bottom at 400 px gives a 1940 px popup.
            int height = originHeight - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Same height rule as the one-argument overload; the computed height does not take xoff or
     * yoff into account.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // API 24 及以上，将高度设为锚点下方到屏幕底部的距离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity) anchor.getContext();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int originHeight = displayMetrics.heightPixels;

            int height = originHeight - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public boolean isPersonalStatus() {
        return personalStatus;
    }

    /**
     * Callback for the third action only; the other actions report nothing.
     */
    public  interface OnClickListener {
        void action3Click();
    }
}
