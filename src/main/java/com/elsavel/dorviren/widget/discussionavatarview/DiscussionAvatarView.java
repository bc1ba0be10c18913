/*
 * Appends fixed-size image views to a horizontal row. Each one after the first gets a negative
 * left margin, so each overlaps the one before it. Glide loads each URL into its view with a
 * circle crop.
 */
package com.elsavel.dorviren.widget.discussionavatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A row of round avatars that overlap a little, e.g. the people who joined an appointment.
 * addData appends one avatar; removeAllViews clears the row.
 */
public class DiscussionAvatarView extends LinearLayout {

    /**
     * Each avatar is 28dp square, and each one after the first is shifted 8dp onto the previous
     * one.
     */
    private static final int AVATAR_DP = 28;
    private static final int OVERLAP_DP = 8;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void addData(String url) {
        ImageView avatar = new ImageView(getContext());
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(dp(AVATAR_DP), dp(AVATAR_DP));
        // The first child gets no margin. Each later one is pulled 8dp left, so n avatars span 28
        // + 20(n - 1) dp; for example, 3 avatars take 68dp. Later avatars draw on top.
        if (getChildCount() > 0) {
            params.leftMargin = -dp(OVERLAP_DP);
        }
        addView(avatar, params);
        // The load is tied to the view's context.
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(avatar);
    }
}
