// Stand-in for RoundCorners (com.kproduce.roundcorners, not served): an ImageView drawn with rounded corners
// (radius from the layout's app:rRadius, default 0).
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = readRadius(context, attrs);
    }

    /**
     * Only app:rRadius is read, so any other RoundCorners attribute in the layout has no effect in
     * this stub.
     */
    static float readRadius(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.elsavel.dorviren.R.styleable.RoundCorners);
        float r = a.getDimension(com.elsavel.dorviren.R.styleable.RoundCorners_rRadius, 0f);
        a.recycle();
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
