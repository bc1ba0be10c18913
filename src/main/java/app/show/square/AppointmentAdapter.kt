/*
 * Binds appointment rows in a RecyclerView list and runs the confirm request for them. convert
 * fills each row from an AppintmentDetails and attaches the click actions from this package; each
 * action keeps the row's item and this adapter, and reaches back through the shared lazy dialogs,
 * adapterContext and confirm(details). The confirm path runs in this order: ConfirmClickAction
 * opens commonDialog, then ConfirmDialogClickListener dismisses it and calls confirm(details). A
 * successful response then shows a result dialog, runs the confirm callback and posts refresh
 * events for the appointment lists and details.
 */
package app.show.square

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.util3.loadUserImage
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.AppintmentDetails
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.LoadingDialog
import com.elsavel.dorviren.widget.RoundImageView
import com.elsavel.dorviren.widget.linkmandialog.ReportDialog

class AppointmentAdapter(context: Context?, layoutId: Int, datas: MutableList<AppintmentDetails>?) :
        RvCommonAdapter<AppintmentDetails>(context, layoutId, datas) {

    /**
     * The three dialogs are built from mContext on first use and then shared by every row, so one
     * instance serves all clicks.
     */
    val loadingDialog by lazy { LoadingDialog(mContext) }
    val commonDialog by lazy { CommonDialog(mContext) }
    val reportDialog by lazy { ReportDialog(mContext) }

    // gives the click actions access to the protected mContext
    internal val adapterContext: Context
        get() = mContext

    @SuppressLint("SetTextI18n")
    override fun convert(holder: com.zhy.adapter.recyclerview.base.ViewHolder, t: AppintmentDetails?, position: Int) {
        // When the item is null, nothing is bound, so the recycled row keeps whatever the previous
        // bind left on it.
        t?.run {
            val head = holder.getView<RoundImageView>(R.id.iv_head)
            val tvConfirm = holder.getView<TextView>(R.id.bt_confirm)
            val tvReport = holder.getView<TextView>(R.id.bt_complaints)
            head.loadUserImage(headPortrait)
            head.setTriggerClickListener(block = AvatarClickAction(t, this@AppointmentAdapter, holder))
            holder.setText(R.id.tv_nickname, nickName)
            // userType is a string code: only "1" shows the VIP icon, while "0" and "2" pass
            // resource id 0 to clear it.
            when (userType) {
                "0" -> {
                    holder.setImageResource(R.id.iv_vip, 0)
                }
                "1" -> {
                    holder.setImageResource(R.id.iv_vip, R.drawable.icon_mov_vip)
                }
                "2" -> {
                    holder.setImageResource(R.id.iv_vip, 0)
                }
            }
            // Age gets the 岁 suffix, so an age of 25 shows as 25岁.
            holder.setText(R.id.tv_age, age.toString() + "岁")
            holder.setText(R.id.tv_marital, marriage) //婚姻
            holder.setText(R.id.tv_user_city, userCity) //城市
            tvReport.setTriggerClickListener(block = ReportClickAction(t, this@AppointmentAdapter, holder))

            // The logged-in user held by App decides the buttons: only when userInfo.id equals
            // promulgatorId does the row show confirm and possibly report.
            val userInfo = (mContext.applicationContext as App).userInfo
            if (userInfo.id != promulgatorId) {//不是自己
                tvReport.visibility = View.GONE
                tvConfirm.visibility = View.GONE
            } else {
                tvConfirm.visibility = View.VISIBLE
                // Only status 0 opens the confirmation prompt. Status 1 shows the same text with
                // another background and ignores taps, and status 2 shows a toast.
                when (status) {
                    0 -> {
                        tvConfirm.text = "等待确认"
                        tvConfirm.setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def)
                        tvReport.visibility = View.GONE
                        tvConfirm.setTriggerClickListener(block = ConfirmClickAction(t, this@AppointmentAdapter, holder))
                    }
                    1 -> {
                        tvConfirm.text = "等待确认"
                        tvConfirm.setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def3)
                        tvReport.visibility = View.GONE
                        tvConfirm.setTriggerClickListener(block = EmptyClickAction)
                    }
                    2 -> {
                        tvConfirm.text = "已确认"
                        tvConfirm.setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def)
                        tvConfirm.setTriggerClickListener(block = ConfirmedToastAction)
                        // Once confirmed, report stays visible only for type 8 or 9; for example,
                        // type 3 hides it.
                        if (type != 9 && type != 8) {
                            tvReport.visibility = View.GONE
                        } else {
                            tvReport.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    //确认
    var confirm: () -> Unit = EmptyCallback

    /**
     * Sends aId and userId to confirmTheDate while the loading dialog is up; success, error and
     * failure each dismiss that dialog.
     */
    fun confirm(details: AppintmentDetails) {
        loadingDialog.msg = "确认中"
        loadingDialog.show()
        ApiManger.getApiService().confirmTheDate(details.aId, details.userId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ApiSuccessAction<ResultBase<Boolean>>(mContext) {
                    override fun onSuccess(result: ResultBase<Boolean>) {
                        // ConfirmDialogClickListener already dismissed commonDialog before this
                        // request, so the same instance is reused for the success message.
                        commonDialog.showDialog(R.layout.dialog_pay)
                                .setText(R.id.bt_dialog_title, "提示")
                                .setText(R.id.bt_dialog_des, "确认成功，请按时到达交友地点哦，祝您交友愉快")
                                .setOnDismissListener(R.id.bt_close)
                                .setOnClickListener(R.id.bt_confirm, object : View.OnClickListener {
                                    override fun onClick(view: View?) {
                                        commonDialog.dismiss()
                                    }
                                })
                        // With no arguments, this invokes the confirm property rather than this
                        // method; it does nothing unless a caller has replaced EmptyCallback.
                        confirm()
                        loadingDialog.dismiss()
                        // Three update events go out through EventNotifier, and only on success;
                        // the error and failure paths post none.
                        EventNotifier.getInstance().updateAppointmentList()
                        EventNotifier.getInstance().updateMyAppointmentList()
                        EventNotifier.getInstance().updateAppointmentDetails()
                    }

                    // Server-reported errors show their message as a toast, while onFail only
                    // closes the loading dialog and shows no message.
                    override fun onError(code: Int, msg: String) {
                        CommonUtil.showToast(msg)
                        loadingDialog.dismiss()
                    }
                }, object : ApiFailAction() {
                    override fun onFail(msg: String) {
                        loadingDialog.dismiss()
                    }
                })
    }

}
