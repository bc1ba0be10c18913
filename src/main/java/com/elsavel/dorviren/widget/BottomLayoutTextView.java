/*
 * A text view used as a checkable item: setChecked stores the state as the view's selected flag,
 * so selector resources can respond to it, and then reports the new state and this view to the
 * registered listener.
 */
package com.elsavel.dorviren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class BottomLayoutTextView extends AppCompatTextView {
    public onCheckChangedListener mListener;

    public BottomLayoutTextView(Context context) {
        this(context, null);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void removeCallback() {
        mListener = null;
    }

    public void setOnCheckChangedListener(onCheckChangedListener mListener) {
        this.mListener = mListener;
    }


    /**
     * The listener is called on every call, so a listener must be set first. After removeCallback,
     * or if setOnCheckChangedListener was never called, this throws a NullPointerException.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
        if (checked) {
            mListener.onCheckChanged(true, this);
        } else {
            mListener.onCheckChanged(false, this);
        }
    }

    public interface onCheckChangedListener {
        void onCheckChanged(boolean check, View view);
    }
}
