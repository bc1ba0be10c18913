// Stand-in for RoundCorners (com.kproduce.roundcorners, not served): a TextView drawn with rounded corners
// (radius from the layout's app:rRadius, default 0).
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only app:rRadius is read, through RoundImageView's reader, so no other RoundCorners
        // attribute changes the shape here.
        radius = RoundImageView.readRadius(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.draw(canvas);
    }
}
