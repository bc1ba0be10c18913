/*
 * Base class for dialogs whose layout, setup and position come from subclasses. Every constructor
 * calls init, which inflates getLayoutResource(), removes the title and sets the content. It then
 * calls initPresenter and initView with the inflated root, in that order. onCreate later places
 * the window using getGravity(), at full width and content height, with no background.
 */
package com.elsavel.dorviren.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class BaseDialog extends Dialog {
    public Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    /**
     * This runs inside the superclass constructor, so a subclass's own field initializers have not
     * yet run when initPresenter and initView are called. requestWindowFeature has to come before
     * setContentView.
     */
    private void init() {
        View root = getLayoutInflater().inflate(getLayoutResource(), null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(root);
        initPresenter();
        initView(root);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        mWindow.setGravity(getGravity());
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges, instead of
        // stopping at the window's default insets.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawable(null);
        mWindow.setAttributes(lp);
    }

    //初始化presenter
    public abstract void initPresenter();
    //初始化view
    public abstract void initView(@NonNull View root);
    //获取弹窗布局
    @LayoutRes
    public abstract int getLayoutResource();

    public abstract int getGravity();
}
