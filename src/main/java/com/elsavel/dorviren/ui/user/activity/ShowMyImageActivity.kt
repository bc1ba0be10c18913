/*
 * Image viewer that adds deletion of the shown image on top of the ShowImagesActivity browsing
 * screen. A delete tap opens a confirm dialog, and confirming sends the current image's id to the
 * server while a loading dialog shows. On success the image is removed from both parallel lists,
 * the indicator is moved, the screen closes if nothing is left and other listeners are notified.
 */
package com.elsavel.dorviren.ui.user.activity

import android.widget.TextView
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.UserImage
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.LoadingDialog
import com.ruanyun.imagepicker.imagelist.ShowImagesActivity

class ShowMyImageActivity : ShowImagesActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_show_my_images
    }

    /**
     * Assigned only in showLoading, so disMissLoading must never run before it.
     */
    private lateinit var loadingDialog: LoadingDialog

    fun disMissLoading() {
        loadingDialog.dismiss()
    }


    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_delete).setTriggerClickListener {
            confirmDialog
                .showDialog(R.layout.dialog_pay)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "是否确定删除这张照片")
                .setOnDismissListener(R.id.bt_close)
                .setOnClickListener(R.id.tv_confirm) {
                    confirmDialog.dismiss()
                    // The current entry is cast to UserImage to get its server id, so every entry
                    // is expected to be a UserImage.
                    val id = (imageUrlGetters!![selectPosion!!] as UserImage).id
                    deleteImage3(id)
                }

        }
    }

    private val confirmDialog: CommonDialog by lazy {
        CommonDialog(this)
    }

    fun showLoading(tip: String) {
        loadingDialog = LoadingDialog(this)
        loadingDialog.setTvMessage(tip)
        loadingDialog.show()
    }

    fun deleteImage3(path: String) {
        showLoading("")
        ApiManger.getApiService().deleteImage(path)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<String>>(this) {
                override fun onError(code: Int, msg: String) {
                    disMissLoading()
                    CommonUtil.showToast("删除失败")
                }

                override fun onSuccess(bean: ResultBase<String>) {
                    disMissLoading()
                    // Both lists drop the same index so image objects and URL strings stay
                    // aligned.
                    imageUrlGetters!!.removeAt(selectPosion!!)
                    urlStrings!!.removeAt(selectPosion!!)
                    // If the last image was removed, the indicator steps back, e.g. deleting
                    // position 2 of 3 leaves size 2 and the indicator shows 1.
                    if (imageUrlGetters!!.size > 0) {
                        if (selectPosion!! > imageUrlGetters!!.size - 1) {
                            setIndicatorStr(selectPosion!! - 1)
                        } else {
                            setIndicatorStr(selectPosion!!)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // Deleting the only image closes the viewer.
                    if (imageUrlGetters!!.size == 0) {
                        finish()
                    }
                    CommonUtil.showToast("删除成功")
                    // Tells other screens that the user's images changed.
                    EventNotifier.getInstance().deletUserImags()
                }
            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    disMissLoading()
                }
            })
    }
}
