/*
 * Clips the image's normal drawing to a rounded rectangle whose corner radius comes from XML, a
 * setter, or half the shorter side in circle mode. The path and rectangle are rebuilt on every
 * draw from the current size. Either setter triggers a redraw. A zero-size view, or a zero radius
 * outside circle mode, draws with no clip.
 */
package com.elsavel.dorviren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.dorviren.R;

/**
 * Image view drawn with rounded corners (app:riv_corner_radius, 6dp by default) or as a circle
 * (app:riv_is_circle), used for avatars and photos.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Reused across draws so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;
    private boolean circle;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6dp converted to pixels is the radius when the XML gives none.
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        cornerRadius = a.getDimension(R.styleable.RoundImageView_riv_corner_radius, defaultRadius);
        circle = a.getBoolean(R.styleable.RoundImageView_riv_is_circle, false);
        a.recycle();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Skips clipping when the view has no size yet, or when it is not a circle and the radius
        // is 0 or negative.
        if (width > 0 && height > 0 && (circle || cornerRadius > 0)) {
            clipPath.reset();
            rect.set(0, 0, width, height);
            // For a 100x60 view a circle uses radius 30, giving a pill shape rather than a circle
            // unless the view is square.
            float radius = circle ? Math.min(width, height) / 2f : cornerRadius;
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Saving and restoring confines the clip to the image drawing, so later drawing on
            // this canvas is not clipped.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
