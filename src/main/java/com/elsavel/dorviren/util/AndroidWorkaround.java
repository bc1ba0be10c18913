/*
 * Sizes the first child of a given content view to the bottom of the window's visible display
 * frame whenever a layout pass changes that value. It also reports, separately, whether the device
 * shows a software navigation bar. assistActivity attaches only when the view is a group with at
 * least one child, and the global-layout listener registered by the constructor is what keeps the
 * helper running.
 */
package com.elsavel.dorviren.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * With a translucent navigation bar the content runs under it; this keeps the content above the
 * bar on devices that have one.
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass writes a height unless the frame's bottom is also 0.
     */
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams frameLayoutParams;

    public static void assistActivity(View content) {
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            new AndroidWorkaround(content);
        }
    }

    private AndroidWorkaround(View content) {
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Only a changed value resizes the child. Without this check, requestLayout would cause
        // another layout pass that calls this method again, over and over.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        android.graphics.Rect r = new android.graphics.Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The frame's bottom edge is used, not its height: with a 72-pixel status bar at the top
        // and the bottom at 1920, the child gets 1920.
        return r.bottom;
    }

    /**
     * True when the device shows a software navigation bar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // The system bool resource is asked first. Only when it is missing are the real and usable
        // display heights compared; for example, real 2340 against usable 2208 counts as having a
        // bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return rs.getBoolean(id);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return false;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }
}
