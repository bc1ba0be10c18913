// Stand-in for XPopup (com.lxj.xpopup, not served): a pop-up drawn over the activity's content. show() adds it
// to the window's content frame (inflating getImplLayoutId() and calling onCreate() the first time), a tap
// outside its content or dismiss() removes it; the callback hears create, show and dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    protected View contentView;
    // set by XPopup.Builder.asCustom
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public SimpleCallback callback;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
    }

    /** The layout inflated into the pop-up the first time it is shown. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated, before the pop-up is first shown. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                contentView.setClickable(true);
                addView(contentView);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        setBackgroundColor(hasShadowBg ? Color.argb(127, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = activity.findViewById(android.R.id.content);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        placeContent();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /** Lays the content out; the plain pop-up centres it. */
    protected void placeContent() {
        if (contentView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = android.view.Gravity.CENTER;
            contentView.setLayoutParams(lp);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
