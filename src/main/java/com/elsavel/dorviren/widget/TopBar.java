/*
 * Inflates a fixed layout into this RelativeLayout and keeps its five views by id. The XML
 * attributes fill the texts and images. Text views are hidden when their text is empty.
 * setTopBarClickListener attaches this bar as the click handler of all five views and forwards
 * each click to one listener.
 */
package com.elsavel.dorviren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;

/**
 * Title bar of a screen: back image and optional text on the left, the title in the middle, an
 * optional text and image on the right. Clicks on any of the five go to the listener, which tells
 * them apart by id (topbar_left_img, topbar_left_text, topbar_title, topbar_right_text,
 * topbar_right_img). Texts and images can be given in XML (app:topbar_title_text ...).
 */
public class TopBar extends RelativeLayout implements View.OnClickListener {

    public interface onTopBarClickListener {
        void onTopBarViewClick(View v);
    }

    private final ImageView leftImg;
    private final TextView leftText;
    private final TextView title;
    private final TextView rightText;
    private final ImageView rightImg;
    /**
     * Null until setTopBarClickListener; clicks before then are not routed here.
     */
    private onTopBarClickListener listener;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this bar, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.widget_top_bar, this, true);
        leftImg = findViewById(R.id.topbar_left_img);
        leftText = findViewById(R.id.topbar_left_text);
        title = findViewById(R.id.topbar_title);
        rightText = findViewById(R.id.topbar_right_text);
        rightImg = findViewById(R.id.topbar_right_img);
        // Keeps a background given in XML and falls back to white only when none is given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // 48dp in pixels: 48 times the density, truncated.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        // attrs is null when the bar is built in code; the views then keep their layout defaults.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
            // The title stays visible even when empty; only the side texts are hidden.
            setTitleText(a.getString(R.styleable.TopBar_topbar_title_text));
            setText(leftText, a.getString(R.styleable.TopBar_topbar_left_text_str));
            setText(rightText, a.getString(R.styleable.TopBar_topbar_right_text_str));
            int leftSrc = a.getResourceId(R.styleable.TopBar_topbar_left_src, 0);
            if (leftSrc != 0) {
                leftImg.setImageResource(leftSrc);
            }
            // The left image is visible unless topbar_show_left_img is false.
            leftImg.setVisibility(a.getBoolean(R.styleable.TopBar_topbar_show_left_img, true) ? VISIBLE : GONE);
            int rightSrc = a.getResourceId(R.styleable.TopBar_topbar_right_src, 0);
            // The right image is shown only when a source is given; otherwise it keeps the
            // layout's visibility.
            if (rightSrc != 0) {
                rightImg.setImageResource(rightSrc);
                rightImg.setVisibility(VISIBLE);
            }
            a.recycle();
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the view, so it takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTopBarClickListener(onTopBarClickListener listener) {
        this.listener = listener;
        // Clickability comes from here; passing null still attaches the handler, but onClick then
        // drops the clicks.
        leftImg.setOnClickListener(this);
        leftText.setOnClickListener(this);
        title.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compare v.getId() with the topbar ids to tell the five views apart.
        if (listener != null) {
            listener.onTopBarViewClick(v);
        }
    }

    /**
     * Returns the bar so calls can be chained.
     */
    public TopBar setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public TextView getTopBarRightTitle() {
        return rightText;
    }

    public void setRightTitleText(String text) {
        setText(rightText, text);
    }

    /**
     * A disabled text view gets no clicks, so the listener stops hearing about it.
     */
    public void setRightTitleEnable(boolean enable) {
        rightText.setEnabled(enable);
    }
}
