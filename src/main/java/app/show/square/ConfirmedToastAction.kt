/*
 * Toast for taps on an already confirmed row's button.
 */
package app.show.square

import android.widget.TextView
import com.elsavel.dorviren.util.CommonUtil

internal object ConfirmedToastAction : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        CommonUtil.showToast("您已确认过约会人选")
    }

}
