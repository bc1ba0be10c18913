/*
 * Closes the prompt first, then starts the adapter's confirm request for this action's item.
 */
package app.show.square

import android.view.View

internal class ConfirmDialogClickListener(private val action: ConfirmClickAction) : View.OnClickListener {

    override fun onClick(v: View?) {
        action.adapter.commonDialog.dismiss()
        action.adapter.confirm(action.details)
    }

}
