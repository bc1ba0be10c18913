package com.elsavel.dorviren.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The placeholder a list or page shows when it has nothing: a tip and, after a failed load, a
 * retry button; for a bound content view (a web page) also the loading state. It starts hidden;
 * visibility changes are reported to the listener.
 */
public class RYEmptyView extends LinearLayout {

    public interface VisibilityChangeListener {
        void onEmptyVisibility(int visibility);
    }

    public static final String DEFAULT_TIP = "暂无数据";

    private final TextView tipView;
    private final Button button;
    private String emptyTipstr = DEFAULT_TIP;
    private VisibilityChangeListener visibilityChangeListener;
    private View boundView;
    private View.OnClickListener reloadListener;

    public RYEmptyView(Context context) {
        this(context, null);
    }

    public RYEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);

        tipView = new TextView(context);
        tipView.setTextColor(Color.parseColor("#999999"));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(emptyTipstr);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        button = new Button(context);
        button.setVisibility(GONE);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(12);
        addView(button, buttonParams);
        // Hidden until a load finds the list empty.
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The tip shown for an empty list.
     */
    public void setEmptyTipstr(String tip) {
        emptyTipstr = tip == null ? DEFAULT_TIP : tip;
        tipView.setText(emptyTipstr);
    }

    /**
     * Shows the empty tip.
     */
    public void showEmpty() {
        tipView.setText(emptyTipstr);
        button.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    /**
     * Shows this tip without a button.
     */
    public void showEmptyNoBtn(String tip) {
        tipView.setText(tip);
        button.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    /**
     * Shows the tip with a button that runs retry.
     */
    public void showError(String tip, String buttonText, View.OnClickListener retry) {
        tipView.setText(tip);
        button.setText(buttonText);
        button.setOnClickListener(retry);
        button.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * The content this view stands in for while it loads or failed (e.g. a web view).
     */
    public void bind(View content) {
        this.boundView = content;
    }

    /**
     * Run by the button shown after a failed load.
     */
    public void setOnReloadListener(View.OnClickListener listener) {
        this.reloadListener = listener;
    }

    public void showLoading() {
        tipView.setText("加载中...");
        button.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void loadSuccess() {
        setVisibility(GONE);
        if (boundView != null) {
            boundView.setVisibility(VISIBLE);
        }
    }

    public void showLoadFail() {
        showLoadFail("加载失败");
    }

    public void showLoadFail(String tip) {
        if (boundView != null) {
            boundView.setVisibility(GONE);
        }
        if (reloadListener != null) {
            showError(tip, "重新加载", reloadListener);
        } else {
            showEmptyNoBtn(tip);
        }
    }

    public void setVisibilityChangeListener(VisibilityChangeListener listener) {
        this.visibilityChangeListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && visibilityChangeListener != null) {
            visibilityChangeListener.onEmptyVisibility(visibility);
        }
    }
}
