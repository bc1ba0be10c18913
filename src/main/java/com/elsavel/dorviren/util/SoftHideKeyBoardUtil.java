/*
 * Attach it once per activity through assistActivity; the instance stays alive only through the
 * layout listener it registers on the content's first child. On each layout pass it compares the
 * visible window height with the last height it saw. When the height changes, it sets the child's
 * height either to the visible area or back to the height measured on the first pass.
 */
package com.elsavel.dorviren.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen (translucent) windows, where adjustResize does not work: shrinks the content
 * view to the area the soft keyboard leaves visible and restores it when the keyboard closes.
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;
    private int contentHeight;
    private boolean isFirst = true;
    private final int statusBarHeight;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        statusBarHeight = PixelSizeUtil.getStatusHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // When the content has no child, or the child's params are not FrameLayout params, no
        // listener is registered and the call has no effect.
        layoutParams = childOfContent != null && childOfContent.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) childOfContent.getLayoutParams() : null;
        if (childOfContent != null && layoutParams != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (isFirst) {
                    // The first layout pass records the full height, which is used to restore the
                    // child when the keyboard hides.
                    contentHeight = childOfContent.getHeight();
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            });
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height is taken as the keyboard. With root
            // 2000 and visible 1100, the difference is 900, which is more than 500, so the height
            // becomes 1100 plus the status bar height, e.g. 60, giving 1160.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                layoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                layoutParams.height = contentHeight;
            }
            childOfContent.requestLayout();
            // requestLayout triggers another layout pass. Remembering the height makes that pass,
            // and any later pass with the same height, skip the resize.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The height of the visible frame, which excludes the area covered by the keyboard and the
        // status bar.
        return r.bottom - r.top;
    }
}
