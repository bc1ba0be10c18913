/*
 * Confirm-button action for a status 0 row. It shows the shared commonDialog asking whether to
 * confirm this nickname, noting the choice can't be changed, and wires the dialog's confirm button
 * to ConfirmDialogClickListener, which reads the public details and adapter.
 */
package app.show.square

import android.widget.TextView
import com.elsavel.dorviren.R
import com.elsavel.dorviren.model.bean.AppintmentDetails

internal class ConfirmClickAction(
        val details: AppintmentDetails,
        val adapter: AppointmentAdapter,
        private val holder: com.zhy.adapter.recyclerview.base.ViewHolder
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        adapter.commonDialog.showDialog(R.layout.dialog_pay)
                .setText(R.id.bt_dialog_title, "确认")
                .setText(R.id.bt_dialog_des, "是否确认${details.nickName}作为您的约会对象，确认后不能修改")
                .setOnDismissListener(R.id.bt_close)
                .setOnClickListener(R.id.bt_confirm, ConfirmDialogClickListener(this))
    }

}
