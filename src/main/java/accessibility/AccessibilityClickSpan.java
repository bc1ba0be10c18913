/*
 * A clickable text span that, when tapped, runs one fixed accessibility action on a node. It
 * passes its own span id in the action's arguments bundle.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityNodeInfoCompat callback;
    public final int spanId;

    public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat callback, int action) {
        this.spanId = spanId;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The bundle key lets the action's receiver tell which span in the text was clicked.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.callback.performAction(this.action, bundle);
    }
}
