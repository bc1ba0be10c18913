/*
 * Binds each RedPussy item into a list row showing avatar, name, info, summary and
 * self-description, and wires its clicks. Tapping the row opens the member's detail screen. The
 * invite button calls sendInvite, which sends the member's id and the signed-in user's id to the
 * invitation API. The server's reply either shows a refusal toast or opens a shared pay dialog
 * that leads to the membership screen. The reminder button only shows a toast.
 */
package app.appointment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util3.loadCircleImage
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.RedPussy
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog

class RedPussyAdapter(context: Context, data: ArrayList<RedPussy>)
    : RvCommonAdapter<RedPussy>(context, R.layout.item_layout_red_pussy, data) {

    /**
     * Each text and image falls back to an empty string when the item is null, so a reused row
     * still gets every field set.
     */
    override fun convert(c: com.zhy.adapter.recyclerview.base.ViewHolder?, t: RedPussy?, pos: Int) {

        c?.getView<ImageView>(R.id.ivHeadImg)?.loadCircleImage(t?.userPhoto() ?: "")
        c?.getView<TextView>(R.id.tvName)?.text = t?.userName() ?: ""
        c?.getView<TextView>(R.id.tvInfo)?.text = t?.info() ?: ""

        c?.getView<TextView>(R.id.summary)?.text = t?.summary() ?: ""

        c?.getView<TextView>(R.id.tvSelfDesc)?.text = t?.selfDescription() ?: ""

        // The click captures this row's item and hands it to sendInvite.
        c?.getView<TextView>(R.id.tvInvite)?.setTriggerClickListener { sendInvite(t!!) }

        c?.getView<TextView>(R.id.tvSetReminder)?.setTriggerClickListener(block = UnderConstructionClick)

        c?.getView<TextView>(R.id.tvSetReminder)

        // Passes the member's id and the signed-in user's id to the detail screen.
        c?.convertView?.setTriggerClickListener { VipInformationActivity.launch(mContext, t?.userId()!!, App.getInstance().userInfo.id) }

    }

    /**
     * Created on first use and then shared by every invite from this adapter, so each showDialog
     * call sets its title, text and buttons again.
     */
    val dialog: CommonDialog by lazy { CommonDialog(mContext) }

    /**
     * 暂未开放点击事件
     */
    object UnderConstructionClick : (TextView) -> Unit {
        /**
         * One shared object serves every reminder button and only shows a toast.
         */
        override fun invoke(p1: TextView) {
            CommonUtil.showToast("建设中")
        }
    }

    /**
     * 发送邀请
     */
    fun sendInvite(b: RedPussy) {
        // The signed-in user's id comes from the application instance reached through the
        // adapter's context.
        ApiManger.getApiService()
                .invitationMyMatchmaker(b.userId(), (mContext.applicationContext as App).userInfo.id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ApiSuccessAction<ResultBase<String>>(mContext) {
                    override fun onSuccess(t: ResultBase<String>?) {
                        // "0" means the member is already someone else's exclusive matchmaker. Any
                        // other value, including null, opens the pay dialog.
                        when (t?.data) {
                            "0" -> {
                                CommonUtil.showToast("TA已成为过他人的专属红娘，无法再继续更改")
                            }
                            else -> {

                                dialog.showDialog(R.layout.dialog_pay)
                                        .setText(R.id.tv_title, "成为专属红娘")
                                        .setText(R.id.tv_des, "是否充值会员邀请${b.userName()}成为我的专属红娘")
                                        .setOnDismissListener(R.id.bt_close)
                                        .setOnClickListener(R.id.bt_pay, View.OnClickListener {
                                            dialog.dismiss()
                                            // The data string from the reply is passed on to the
                                            // membership screen.
                                            VipInfoActivity.LAUNCHER.start(mContext, t!!.data)
                                        })

                            }
                        }

                    }

                    override fun onError(errorCode: Int, msg: String) {
                        super.onError(errorCode, msg)
                        // After the base handler runs, API errors are only logged and no dialog
                        // opens.
                        LogX.d(TAG, "onError() called with: erroCode = [$errorCode], msg = [$msg]")

                    }
                }, object : ApiFailAction() {
                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        LogX.d(TAG, "onFail() called with: msg = [$msg]")
                    }
                })
    }

}
