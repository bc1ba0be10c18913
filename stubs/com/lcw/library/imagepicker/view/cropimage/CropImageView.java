// Stand-in for the lcw image picker com.lcw.library.imagepicker.view.cropimage.CropImageView: an ImageView
// with a crop frame of the set aspect ratio, centred and inset by the crop margin; the cropped bitmap is
// what the view shows inside that frame (an oval when set to a circle). No pinch or drag gestures.
package com.lcw.library.imagepicker.view.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private int aspectX = 1;
    private int aspectY = 1;
    private int cropMargin;
    private boolean circle;
    private boolean enabled;
    private boolean bounceEnable = true;
    private boolean rotateEnable;
    private float maxScale = 3f;
    private Info restoreInfo;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void enable() { enabled = true; invalidate(); }

    public void setAspectRatio(int x, int y) {
        if (x > 0 && y > 0) {
            aspectX = x;
            aspectY = y;
        }
        invalidate();
    }

    public void setCropMargin(int margin) { cropMargin = Math.max(0, margin); invalidate(); }

    public void setCircle(boolean circle) { this.circle = circle; invalidate(); }

    public void setBounceEnable(boolean bounceEnable) { this.bounceEnable = bounceEnable; }

    public void setRotateEnable(boolean rotateEnable) { this.rotateEnable = rotateEnable; }

    public void setMaxScale(float maxScale) { this.maxScale = maxScale; }

    public void setRestoreInfo(Info info) { restoreInfo = info; }

    public Info getInfo() { return restoreInfo != null ? restoreInfo : new Info(); }

    /** The frame inside a width x height area. */
    RectF cropFrame(int width, int height) {
        float w = Math.max(1, width - 2 * cropMargin);
        float h = Math.max(1, height - 2 * cropMargin);
        float ratio = aspectX / (float) aspectY;
        if (w / h > ratio) w = h * ratio; else h = w / ratio;
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (enabled && getWidth() > 0 && getHeight() > 0) {
            RectF frame = cropFrame(getWidth(), getHeight());
            if (circle) canvas.drawOval(frame, framePaint); else canvas.drawRect(frame, framePaint);
        }
    }

    public Bitmap getCropBitmap() {
        return getCroppedBitmap();
    }

    /** What the view shows inside the crop frame, or null when it shows nothing. */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        int width = getWidth() > 0 ? getWidth() : Math.max(1, drawable.getIntrinsicWidth());
        int height = getHeight() > 0 ? getHeight() : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.concat(getImageMatrix());
        } else {
            drawable.setBounds(0, 0, width, height);
        }
        drawable.draw(canvas);
        RectF frame = cropFrame(width, height);
        Rect r = new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
        Bitmap cropped = Bitmap.createBitmap(Math.max(1, r.width()), Math.max(1, r.height()), Bitmap.Config.ARGB_8888);
        Canvas out = new Canvas(cropped);
        if (circle) {
            Path oval = new Path();
            oval.addOval(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), Path.Direction.CW);
            out.clipPath(oval);
        }
        out.drawBitmap(whole, r, new Rect(0, 0, cropped.getWidth(), cropped.getHeight()), null);
        whole.recycle();
        return cropped;
    }
}
