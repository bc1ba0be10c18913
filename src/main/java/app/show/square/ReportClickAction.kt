/*
 * Report-button action that opens the adapter's shared reportDialog with the code "2", the row's
 * userId and aId.
 */
package app.show.square

import android.widget.TextView
import com.elsavel.dorviren.model.bean.AppintmentDetails

internal class ReportClickAction(
        private val details: AppintmentDetails,
        private val adapter: AppointmentAdapter,
        private val holder: com.zhy.adapter.recyclerview.base.ViewHolder
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        adapter.reportDialog.show("2", details.userId, details.aId)
    }

}
