/*
 * No-op click handler bound to the confirm button when status is 1.
 */
package app.show.square

import android.widget.TextView

internal object EmptyClickAction : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
    }

}
