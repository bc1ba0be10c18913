// Stand-in for XPopup (com.lxj.xpopup, not served): a pop-up placed next to the view it is attached to (above
// it for PopupPosition.Top, below it otherwise).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent() {
        if (contentView == null || atView == null) {
            super.placeContent();
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        contentView.measure(0, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, anchor[0] - self[0] + atView.getWidth() - contentView.getMeasuredWidth());
        // Unless Top is set, this stub always opens below the anchor, while XPopup itself chooses
        // above or below by the room around it.
        if (popupPosition == PopupPosition.Top) {
            lp.topMargin = Math.max(0, anchor[1] - self[1] - contentView.getMeasuredHeight());
        } else {
            lp.topMargin = anchor[1] - self[1] + atView.getHeight();
        }
        contentView.setLayoutParams(lp);
    }
}
