/*
 * Avatar click action that opens VipInformationActivity for the row's userId, passing the current
 * user's id from App; the adapter is used only for its context.
 */
package app.show.square

import com.elsavel.dorviren.App
import com.elsavel.dorviren.model.bean.AppintmentDetails
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity
import com.elsavel.dorviren.widget.RoundImageView

internal class AvatarClickAction(
        private val details: AppintmentDetails,
        private val adapter: AppointmentAdapter,
        private val holder: com.zhy.adapter.recyclerview.base.ViewHolder
) : (RoundImageView) -> Unit {

    override fun invoke(p1: RoundImageView) {
        VipInformationActivity.launch(adapter.adapterContext, details.userId, App.getInstance().userInfo.id)
    }

}
