/*
 * A toolbar view that inflates base_toolbar_widget, makes its back button finish the host Activity
 * through AppManager and applies the ToolbarHead XML attributes for title colour, gravity and
 * text. The constructors that take attributes call initView before initParams, because initParams
 * writes straight into toolbarTitle, which initView looks up. The one-argument constructor reads
 * no attributes, so only setTitleName sets its title.
 */
package com.elsavel.dorviren.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.AppManager;

/**
 * 自定义toolBar
 */

public class ToolbarHead extends LinearLayout {
    /**
     * Opaque black in ARGB, used as the title colour when the XML leaves the colour attribute
     * unset.
     */
    public static final int DEFAULT_BORDER_COLOR = 0xff000000;
    public Context context;

    //自定义
    public ImageView black;
    public TextView toolbarTitle;

    //属性
    public int mtitleColor = DEFAULT_BORDER_COLOR;
    public int mtitleGravity;
    public String title;

    private void initParams(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarHead);
        if (a != null) {
            // 标题颜色
            mtitleColor = a.getColor(0, mtitleColor);
            toolbarTitle.setTextColor(mtitleColor);

            // 标题对齐方式
            mtitleGravity = a.getInt(1, mtitleGravity);
            toolbarTitle.setGravity(mtitleGravity);

            // 标题文字
            title = a.getString(2);
            toolbarTitle.setText(title);

            a.recycle();
        }
    }

    private void initView() {
        View layout = inflate(getContext(), R.layout.base_toolbar_widget, null);
        // The back-button click casts context to Activity, so this view must be created with an
        // Activity context.
        black = layout.findViewById(R.id.toolbar_back);
        toolbarTitle = layout.findViewById(R.id.toolbar_title);

        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(layout, params);

        // 返回按钮事件
        black.setOnClickListener(v -> {
            // 关闭acitivity
            AppManager.getAppManager().finishActivity((Activity) context);
        });
    }

    public void setTitleName(String title) {
        toolbarTitle.setText(title);
    }

    public ToolbarHead(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ToolbarHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        initParams(context, attrs);
    }

    public ToolbarHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
        initParams(context, attrs);
    }

    public ToolbarHead(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        initView();
        initParams(context, attrs);
    }
}
