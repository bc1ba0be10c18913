/*
 * Lets the user pick a photo from the album, compresses it, uploads it and saves the resulting URL
 * as the user's profile picture. The flow runs from showAvatarDialog to the album picker (request
 * code 201), then through onActivityResult, compressImage and uploadAvatar, and ends at the
 * listener. The host activity must forward its onActivityResult calls here, or nothing happens
 * after the picker closes. The dialog field is shared by both prompts and by the upload error
 * path. userParams gathers the user id and picture URL before the update call.
 */
package app.avatar

import android.app.Activity
import android.content.Intent
import app.util3.LoadingHelper
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.UserInfo
import com.elsavel.dorviren.model.params.UpdateUserParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.Token2UrlFunc
import com.elsavel.dorviren.util.Token2UrlFunc.InputInfo
import com.elsavel.dorviren.widget.CommonDialog
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.model.GLImage
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import rx.Observable
import rx.functions.Func1
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * @description 相册头像上传
 */
class AvatarUploader(val activity:Activity) {
    /**
     * Called only after the profile update succeeds; when null, success just shows a toast and
     * notifies EventNotifier.
     */
    var listener: UploadListener?=null
    private val compressProxy = CompressImageProxy()
    //压缩
    private val proxyService= compressProxy.getProxyService(CompressImageProxyService::class.java)
    /**
     * Kept for the uploader's lifetime; id and headPortrait are overwritten on every upload.
     */
    val userParams: UpdateUserParams= UpdateUserParams()
    /**
     * Holds the most recently created CommonDialog; each show method replaces it, and the 901
     * error branch reuses whatever it holds.
     */
    private var dialog: CommonDialog?=null

    /**
     * The left button dismisses the prompt and opens the album picker with request code 201, which
     * onActivityResult checks for.
     */
    fun showAvatarDialog() {
        dialog = CommonDialog(this.activity)
        dialog?.showDialog(R.layout.dialog_pay)?.setText(R.id.tv_title,"提示")
                ?.setText(R.id.tv_content,"请上传真实用户头像，会获得更好的系统体验！")
                ?.setOnDismissListener(R.id.bt_close)?.setOnClickListener(R.id.bt_left){
                    dialog?.dismiss()
                    ImagePickerLauncher.selectImageFromAlbum(activity, 201)
                }
    }

    /**
     * Shows the given message; its left button leads into the avatar prompt and from there to the
     * picker.
     */
    fun showMessageDialog(msg: String) {
        dialog = CommonDialog(this.activity)
        dialog?.showDialog(R.layout.dialog_pay)?.setText(R.id.tv_title,"提示")
                ?.setText(R.id.tv_content,msg)
                ?.setOnDismissListener(R.id.bt_close)?.setOnClickListener(R.id.bt_left){
                    dialog?.dismiss()
                    showAvatarDialog()
                }
    }

    /**
     * Results that are not RESULT_OK, or that have another request code, are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) { //failure
            return
        }
        if(requestCode == 201) {
            if (data == null) return
            //返回图片
            val uriList = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>
            // Only the first picked image is used; if three are selected, only index 0 is
            // compressed.
            if (uriList!= null&&!uriList.isEmpty())  {
                val image = uriList[0]
                compressImage(image.path)
            }
        }
    }

    fun compressImage(paths: String)  {
        val input = ArrayList<InputInfo>()
        input.add(InputInfo("images", File(paths)))
        // Each compressed result keeps its parameter name, so the upload list mirrors the "images"
        // input passed in.
        proxyService.getCompressTask("",input).start(object : CompressTaskCallback<Array<CompressTaskResult>>(){
            override fun onCompresComplete(compressResults: Array<CompressTaskResult>) {
                val uploadList=ArrayList<InputInfo>()
                compressResults.forEach { compres ->
                    uploadList.add(InputInfo(compres.paramsName, compres.imageFile))
                }
               uploadAvatar(uploadList)
            }

            // A compression failure only dismisses the loading indicator, with no message to the
            // user.
            override fun onCompresFail(throwable: Throwable) {
                LoadingHelper.dismissLoading(activity)
            }

        })
    }

    fun uploadAvatar( inputs: List<InputInfo>){
        val app = App.getInstance()
        val userInfo = app.userInfo
        userParams.id =userInfo.id
        if(activity!=null){
            LoadingHelper.showLoading(activity,"上传中")
        }
        // Chain order: fetch the upload token, let Token2UrlFunc upload the inputs and map them to
        // URLs, then update the user. In the loop, each key's value overwrites headPortrait, so
        // the last entry in the LinkedHashMap's insertion order wins.
        ApiManger.getApiService().getOSSUpToken().flatMap(Token2UrlFunc(userInfo.id, inputs)).flatMap(Func1<LinkedHashMap<String, String>, Observable<out ResultBase<UserInfo>>> { stringStringLinkedHashMap ->
            stringStringLinkedHashMap.keys.forEach { key ->
                userParams.headPortrait= stringStringLinkedHashMap[key]
            }
            // Runs only after headPortrait has been set from the upload results.
            ApiManger.getApiService().updateUserInfo(userParams)
        }) .compose(RxUtil.normalSchedulers())
                .subscribe(object : ApiSuccessAction<ResultBase<UserInfo>>(activity){
                    // Dismisses the loading indicator first, then broadcasts the updated user info
                    // so other screens can refresh.
                    override fun onSuccess(result: ResultBase<UserInfo>) {
                        LoadingHelper.dismissLoading(activity)
                        CommonUtil.showToast("修改成功")
                        EventNotifier.getInstance().updateUserInfo()
                        listener?.onUploadSuccess()
                    }

                    override fun onError(code: Int, msg: String) {
                        LoadingHelper.dismissLoading(activity)
                        // Code 901 shows the dialog_shangchuangfzp layout, whose left button
                        // reopens the avatar prompt; any other code shows the server message as a
                        // toast.
                        if(code == 901){
                            dialog?.showDialog(R.layout.dialog_shangchuangfzp)
                                    ?.setOnDismissListener(R.id.bt_close)
                                    ?.setOnClickListener(R.id.bt_left) {
                                        dialog?.dismiss()
                                        showAvatarDialog()
                                    }
                        }else{
                            CommonUtil.showToast(msg)
                        }
                    }
                }, object : ApiFailAction() {
                    // Failures reported through ApiFailAction also dismiss the loading indicator,
                    // then show the message.
                    override fun onFail(msg: String) {
                        LoadingHelper.dismissLoading(activity)
                        CommonUtil.showToast(msg)
                    }

                })
    }
}
