/*
 * Shows or hides a view from a boolean; a null view is ignored.
 */
package viewext;

import android.view.View;

public class ViewVisibility {

    /**
     * VISIBLE when visible, else GONE.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
