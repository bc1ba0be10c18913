/*
 * A RelativeLayout whose constructors each keep the context and inflate base_toolbar_widget as one
 * full-size child; it has no other behaviour.
 */
package com.elsavel.dorviren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elsavel.dorviren.R;

public class TalkSendGift extends RelativeLayout {
    public Context context;

    private void initView() {
        // The layout is inflated without a parent, so the MATCH_PARENT params passed to addView
        // decide its size.
        View layout = inflate(getContext(), R.layout.base_toolbar_widget, null);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(layout, params);
    }

    public TalkSendGift(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TalkSendGift(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TalkSendGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public TalkSendGift(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }
}
