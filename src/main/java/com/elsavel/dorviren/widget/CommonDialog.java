package com.elsavel.dorviren.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import androidx.appcompat.app.AlertDialog;

public class CommonDialog extends AlertDialog {

    public Context mContext;

    public CommonDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Shows first, then sets the layout and the window: transparent background, full width,
     * centred. The id-based setters below look up views in this layout, so chain them after
     * showDialog. setText and setOnClickListener also show their view: a layout shared by many
     * prompts starts its optional texts and buttons hidden, so each prompt shows only its own.
     */
    public CommonDialog showDialog(@LayoutRes int layoutResID) {
        super.show();
        super.setContentView(layoutResID);
        Window mWindow = getWindow();
        // Without a window the layout is still set, but the sizing is skipped.
        if (mWindow != null) {
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            mWindow.setAttributes(lp);
        }
        return this;
    }

    public CommonDialog setImageResource(@IdRes int id, @DrawableRes int drawableId) {
        ImageView imageView = findViewById(id);
        imageView.setImageResource(drawableId);
        return this;
    }

    public CommonDialog setText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setVisibility(@IdRes int viewId, int visibility) {
        View view = findViewById(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public ImageView getImageView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * 点击id关闭弹窗
     *
     * @param id
     * @return CommonDialog
     */
    public CommonDialog setOnDismissListener(@IdRes int id) {
        View view = findViewById(id);
        view.setOnClickListener(v -> dismiss());
        return this;
    }

    /**
     * 设置控件click事件
     *
     * @param id
     * @param listener
     * @return CommonDialog
     */
    public CommonDialog setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        findViewById(id).setVisibility(View.VISIBLE);
        return this;
    }
}
