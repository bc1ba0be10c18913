/*
 * Hosts a Tencent X5 WebView that shows the page passed in the launch intent, hands it the cached
 * token and user id and, if present, a lawyer profile through DSBridge, and answers calls from the
 * page through JavascriptBridge. When the page opens a file input, the chrome client stores the
 * WebView callback and shows the select popup. The popup starts the camera (after a permission
 * check on API 23+) or the album screen, and the chosen image is compressed. The first compressed
 * file then goes to whichever callback is pending. The cancel and failure paths answer pending
 * callbacks with null through cancelFileChooser. The pageError flag is shared by the chrome and
 * web clients and decides whether the load-fail view appears when the page finishes.
 */
package com.elsavel.dorviren.ui.zone.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.chat.helper.SessionHelper
import com.elsavel.dorviren.model.LawyerProfile
import com.elsavel.dorviren.util.CacheHelper
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.GsonUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.Token2UrlFunc
import com.elsavel.dorviren.widget.RYSelectPopWindow
import com.elsavel.dorviren.widget.ReWebChromeClient
import com.ruanyun.imagepicker.AndroidImagePicker
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import com.ruanyun.imagepicker.permissions.PermissionsManager
import com.ruanyun.imagepicker.permissions.PermissionsResultAction
import com.ruanyun.imagepicker.ui.ImagesGridActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_webflzx.*
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.OnReturnValue
import java.io.File
import java.io.IOException

class WebFlzxActivity : BaseActivity(), RYSelectPopWindow.OnSelectListener, AndroidImagePicker.OnPictureTakeCompleteListener {
    /**
     * Set and cleared only inside deliverFileResult; it stays set only when the compressed file
     * turns out not to exist.
     */
    private var pendingFilePath: String? = null  //缓存照片文件路径的变量
    private lateinit var selectPopWindow: RYSelectPopWindow
    /**
     * Written by onReceivedTitle and the error callbacks, and read once the page finishes loading.
     */
    private var pageError = false
    /**
     * At most one of these two callbacks is filled per chooser request; each is set to null right
     * after it is answered, so it is never invoked twice.
     */
    private var singleFileCallback: ValueCallback<Uri>? = null
    private var multiFileCallback: ValueCallback<Array<Uri>>? = null


    /**
     * Stays null until initImagePicker runs; while null, compressAndUpload does nothing at all.
     */
    private var compressImageProxyService: CompressImageProxyService? = null
    private val compressImageProxy = CompressImageProxy()
    /**
     * Called by the AndroidImagePicker singleton once a camera shot is saved; a null path is
     * ignored.
     */
    override fun onPictureTakeComplete(picturePath: String?, requestCode: Int) {
        picturePath?.let { compressAndUpload(it) }
    }


    companion object Launcher{
        /**
         * All three are requested together before the camera opens.
         */
        private val requiredPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        @JvmStatic
        fun start(context: Context, url: String, item: LawyerProfile? = null) {
            context.startActivity(Intent(context, WebFlzxActivity::class.java).apply {
                putExtra("url", url)
                putExtra("lawyer", item)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webflzx)
        setGradientStatus()
        topbar.setTopBarClickListener(this)
        initImagePicker()
        initView()
    }

    private fun initImagePicker() {
        compressImageProxyService = compressImageProxy.getProxyService(CompressImageProxyService::class.java)

        AndroidImagePicker.getInstance().apply {
            setSelectMode(0)
            setShouldShowCamera(false)
            addOnPictureTakeCompleteListener(this@WebFlzxActivity)
        }
    }

    private fun initView() {
        // Runs on every dismissal, including those made by takePhotoWithCamera and
        // onAlbumSelectClick; the chooser is cancelled only when isSelectedPic is false.
        selectPopWindow = object : RYSelectPopWindow(this, this) {
            override fun onDismiss() {
                selectPopWindow.backgroundAlpha(1f)
                if (!selectPopWindow.isSelectedPic) {
                    //用户没有选择照片，取消文件选择
                    cancelFileChooser()
                }
            }
        }



        webView.webChromeClient = object : ReWebChromeClient(object :
            ReWebChromeClient.OpenFileChooserCallBack {
            // Used for the array-based chooser; the popup is anchored on emptyview.
            override fun showFileChooserCallBack(filePathCallbacks: ValueCallback<Array<Uri>>?) {
                multiFileCallback = filePathCallbacks
                selectPopWindow.showPopupWindow(emptyview)
            }

            // Used for the single-Uri chooser; the accept filter is not used.
            override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>?, accept: String) {
                singleFileCallback = uploadMsg
                selectPopWindow.showPopupWindow(emptyview)
            }

        }) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Each new title overwrites the flag, so a normal title clears an earlier error.
                // title!! is reached only after CommonUtil.isNotEmpty(title) has passed. A match
                // is one of the two fixed error titles, or any title that contains "error" in any
                // case.
                pageError = CommonUtil.isNotEmpty(title) && (title == "找不到网页"
                        || title == "HTTP Status 404 – Not Found" || title!!.toLowerCase().contains("error"))
            }

        }

        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                // The flag is not reset here, so it carries over until the next title or error
                // callback.
                if (pageError) emptyview.showLoadFail()
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
                super.onReceivedError(p0, p1, p2, p3)
                // On API 23 and later only the request-based overload below sets the flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                pageError = true
                LogX.e("retrofit", "onReceivedError() : p0 = [$p0], p1 = [$p1], p2 = [$p2], p3 = [$p3]")
            }

            override fun onReceivedError(p0: WebView?, request: WebResourceRequest?, p2: WebResourceError?) {
                super.onReceivedError(p0, request, p2)
                LogX.e("retrofit", "onReceivedError2() : p0 = [$p0], request = [$request], p2 = [$p2]")
                // The flag is assigned, not accumulated: an error on a non-main-frame request, or
                // a null request, sets it to false.
                pageError = request?.isForMainFrame?: false
            }

            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                // 拦截所有页面内跳转，不加载新地址
                return true
            }
        })



        // JavaScript must be enabled for the DSBridge calls below; the storage settings let the
        // page keep local data.
        var ws : WebSettings? = webView.settings
        ws.apply {
            this?.javaScriptEnabled = true
            this?.setAppCacheEnabled(true)
            this?.databaseEnabled = true
            this?.domStorageEnabled = true
        }

        webView.loadUrl(url)
        // A null namespace lets the page call the JavascriptBridge methods by their bare names.
        webView.addJavascriptObject(JavascriptBridge(), null)
        // Passes the token and the user id to the page's getToken handler; the returned value is
        // ignored.
        webView.callHandler("getToken", arrayOf(
            CacheHelper.getInstance().token,
            app.userInfo.id
        ), OnReturnValue<String> { })
        if (lawyer != null) {  //如果当前的intent中有该参数，则将该参数传给H5
            // Type 1 picks the lawyer-detail title; any other type picks the counselor-detail
            // title.
            val title = if (lawyer?.type == 1) "律师详情" else "心理咨询师详情"
            topbar.setTitleText(title)
            // The profile is sent to the page's getItem handler as JSON made by GsonUtil.
            webView.callHandler("getItem", arrayOf(GsonUtil.parseObject(lawyer)), OnReturnValue<String> { })
        }
    }

    /**
     * Does nothing when no chooser is pending. Otherwise it answers with null, which ends the
     * page's file request with no file. It is reached from a popup dismissal without a pick, a
     * non-OK activity result and a failed compression.
     */
    private fun cancelFileChooser() {
        if (singleFileCallback != null) {
            singleFileCallback!!.onReceiveValue(null)
            singleFileCallback = null
        }
        if (multiFileCallback != null) {
            multiFileCallback!!.onReceiveValue(null)
            multiFileCallback = null
        }
    }

    /**
     * 拍照获取图像
     */
    private fun takePhotoWithCamera() {
        try {
            // 1431 is the request code matched by the camera branch in onActivityResult; the popup
            // is dismissed even when an IOException is caught.
            AndroidImagePicker.getInstance().takePicture(this, 1431);
        } catch (e: IOException) {
            e.printStackTrace()
        }
        selectPopWindow.dismiss()
    }

    override fun takePicClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Results come back through onRequestPermissionsResult, which forwards them to
            // PermissionsManager.
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                this, requiredPermissions,object: PermissionsResultAction() {
                    override fun onGranted() {
                        takePhotoWithCamera()
                    }

                    override fun onDenied(permission: String) {
                        // A denial only shows a toast; the popup is not dismissed, so the chooser
                        // stays pending until it is.
                        showToastSafely("请求相机权限被拒绝")
                    }
                }
               )
        } else {
            takePhotoWithCamera()
        }
    }

    override fun onAlbumSelectClick() {
        val intent = Intent()
        intent.setClass(mContext, ImagesGridActivity::class.java)
        intent.putExtra("isCrop", false)
        // 98 is the request code matched by the album branch in onActivityResult.
        startActivityForResult(intent, 98)
        selectPopWindow.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result cancels the chooser; an OK result with any other request code is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                98 -> {
                    // data is assumed non-null on RESULT_OK; a missing extra sends an empty path
                    // into compression.
                    val imagePath = data!!.getStringExtra("selected_pic") ?: ""
                    // 压缩图片
                    compressAndUpload(imagePath)
                }
                1431 -> {
                    // The camera path can also arrive through onPictureTakeComplete; after the
                    // first delivery the callback is null, so a second result for the same request
                    // is dropped.
                    val imagePath = AndroidImagePicker.getInstance().getCurrentPhotoPath()
                    compressAndUpload(imagePath)
                }
            }
        }else{
            cancelFileChooser()
        }
    }

    /**
     * Shows a loading view, compresses the image through the proxy service and passes the first
     * result file on. An empty result array hides the loading view without answering or cancelling
     * the chooser.
     */
    private fun compressAndUpload(imagePath: String) {
        compressImageProxyService?.let {
            showLoading("处理中...")
            it.getCompressTask("", Token2UrlFunc.InputInfo("imagePath", imagePath)).start(object:CompressTaskCallback<Array<CompressTaskResult>>() {
                override fun onCompresComplete(compressResults: Array<CompressTaskResult>) {
                        disMissLoading()
                    if (compressResults.isNotEmpty()) deliverFileResult(compressResults[0].imageFile)
                }

                override fun onCompresFail(throwable: Throwable) {
                    disMissLoading()
                    cancelFileChooser()
                }
            })
        }
    }

    /**
     * 提交文件对象
     */
    private fun deliverFileResult(file: File) {
        // Delivers only while a callback is pending and the file exists on disk, and prefers the
        // single-Uri callback. The array callback gets a one-element array. Any exception is
        // printed and swallowed.
        try {
            if (singleFileCallback != null || multiFileCallback != null) {
                pendingFilePath = file.path
                if (!TextUtils.isEmpty(pendingFilePath)
                    && File(pendingFilePath).exists()
                ) {
                    var fileUri = Uri.fromFile(File(pendingFilePath))
                    pendingFilePath = null
                    if (null != singleFileCallback) {
                        singleFileCallback!!.onReceiveValue(fileUri)
                        singleFileCallback = null
                    } else {
                        multiFileCallback!!.onReceiveValue(arrayOf(fileUri))
                        multiFileCallback = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to the UI thread so it can be called from a callback on any thread; null text is
     * ignored.
     */
    private fun showToastSafely(text: String?) {
        if (text != null) {
            runOnUiThread { showToast(text) }
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key while the WebView has history; otherwise the default handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is needed for the pending PermissionsResultAction to get onGranted or
        // onDenied.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    override fun onTopBarLeftImgClick() {
        onBackPressed()
    }

    override fun onDestroy() {
        // AndroidImagePicker is reached through getInstance, so the listener added in
        // initImagePicker is removed to keep it from holding this activity.
        AndroidImagePicker.getInstance().removeOnPictureTakeCompleteListener(this)
        super.onDestroy()
    }

    private val url by lazy { intent.getStringExtra("url") }
    private val lawyer by lazy { intent.getParcelableExtra<LawyerProfile?>("lawyer") }
    /**
     * Created while the activity is constructed on the main thread, so the delayed bridge actions
     * below run on the UI thread.
     */
    private val handler = Handler()

    @Suppress("JavascriptInterface")
    inner class JavascriptBridge {

        @JavascriptInterface
        fun privateTalk(msg: Any, handler: CompletionHandler<String>) {
            runOnUiThread {
                LogX.d(TAG, "privateTalk() called")
                // Opens a chat session only when the activity was started with a lawyer; otherwise
                // the call is only logged.
                lawyer?.let {
                    SessionHelper.startMyP2PSessionLvShi(this@WebFlzxActivity, it.userId, it.name)
                }
            }
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun talkDetailTitle(msg: String, handler: CompletionHandler<String>) {
            runOnUiThread {
                topbar.setTitleText(msg)
            }
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun askPageTitle(msg: String, handler: CompletionHandler<String>) {
            runOnUiThread {
                topbar.setTitleText(msg)
            }
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun pageBack(msg: Any, handler: CompletionHandler<String>) {
            // After one second, goes back in the WebView history or closes the activity, as
            // onBackPressed decides.
            this@WebFlzxActivity.handler.postDelayed({
                LogX.d(TAG, "pageBack() called")
                onBackPressed()
            }, 1000)
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun closePage(msg: Any, handler: CompletionHandler<String>) {
            // Finishes the activity after one second, whatever the WebView history holds.
            this@WebFlzxActivity.handler.postDelayed({ finish() }, 1000)
            handler.complete("$msg [ asyn call]")
        }

    }
}
