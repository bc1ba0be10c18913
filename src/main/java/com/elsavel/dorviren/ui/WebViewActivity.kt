/*
 * Shows a remote URL or an HTML string in a WebView, drives an empty view through loading, success
 * and failure, and answers the page's file inputs with a compressed photo. startUrl or startHtml
 * put the extras into the intent. onCreate attaches the presenter, registers the event bus and
 * prepares the picker, then initView reads the extras, builds the chooser popup, configures the
 * WebView and loads content. A file input stores its callback and opens the popup; an album or
 * camera result is compressed and handed back, while a cancel or failure answers null. Event-bus
 * events call into the page or react to payment responses.
 */
package com.elsavel.dorviren.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import app.presenter.PayMoneyPresenter
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.HtmlFormat
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.widget.RYSelectPopWindow
import com.elsavel.dorviren.widget.ReWebChromeClient
import com.elsavel.dorviren.widget.SelectMapPopWindow
import com.ruanyun.imagepicker.AndroidImagePicker
import com.ruanyun.imagepicker.bean.ImageItem
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import com.ruanyun.imagepicker.permissions.PermissionsManager
import com.ruanyun.imagepicker.permissions.PermissionsResultAction
import com.ruanyun.imagepicker.ui.ImagesGridActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_web_view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import contract.PayView

/**
 * Implements the picker's take-complete listener, the popup's select listener and PayView, so
 * picture and payment results come back to this screen.
 */
class WebViewActivity : BaseActivity(), AndroidImagePicker.OnPictureTakeCompleteListener, RYSelectPopWindow.OnSelectListener, PayView {

    fun getContentViewId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Both are read from the intent extras in initView; loadContent uses url when it is non-empty
     * and falls back to htmlContent only otherwise.
     */
    private var htmlContent: String? = null
    private var url: String? = null

    fun initView() {
        htmlContent = intent.getStringExtra("web_view_html_str")
        url = intent.getStringExtra("web_view_url")
        val title = intent.getStringExtra("web_view_title")
        // Without a title the top bar keeps its layout state; startUrl leaves the title extra out
        // for a null or empty title.
        if (CommonUtil.isNotEmpty(title)) {
            topbar?.visibility = View.VISIBLE
            topbar?.setTitleText(title)?.setTopBarClickListener(this)
        }
        // Dismissing the popup without a picture answers any pending file callback with null, so
        // the page's file input is not left waiting. It also resets the window background alpha to
        // 1.
        selectPopWindow = object : RYSelectPopWindow(this@WebViewActivity, this) {
            override fun onDismiss() {
                selectPopWindow.backgroundAlpha(1f)
                if (!selectPopWindow.isSelectedPic) {
                    clearFileCallbacks()
                }
            }
        }
        setupWebView()

        // A reload click sets showProgress again so onProgressChanged drives the empty view once
        // more. It clears loadError and calls loadContent(false), which reloads the current page
        // instead of loading url afresh.
        emptyview.bind(webview)
        emptyview.setOnReloadListener(View.OnClickListener {
            showProgress = true
            loadError = false
            loadContent(false)
        })
        // true makes loadContent call loadUrl with the URL from the intent.
        loadContent(true)
    }

    lateinit var selectPopWindow: RYSelectPopWindow
    /**
     * These hold the pending page file-input callbacks. openFileChooserCallBack stores the
     * single-Uri form and showFileChooserCallBack stores the array form; deliverFileResult or
     * clearFileCallbacks answers them and sets them back to null.
     */
    private var fileUploadCallback: ValueCallback<Uri>? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Used only inside deliverFileResult, where it is set and cleared again.
     */
    private var imagePath: String? = null

    fun setupWebView() {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Both chooser callbacks keep the page's callback and show the selection popup anchored on
        // emptyview. The file arrives later through onActivityResult or onPictureTakeComplete.
        webview.webChromeClient = object : ReWebChromeClient(object : ReWebChromeClient.OpenFileChooserCallBack {
            override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                this@WebViewActivity.fileUploadCallback = uploadMsg
                selectPopWindow.showPopupWindow(emptyview)
            }

            override fun showFileChooserCallBack(filePathCallback: ValueCallback<Array<Uri>>) {
                this@WebViewActivity.filePathCallback = filePathCallback
                selectPopWindow.showPopupWindow(emptyview)
            }
        }) {
            // Example: with showProgress true, progress 60 shows loading. At 100 the state comes
            // from loadError, either fail or success, and showProgress turns off, so progress from
            // later in-page navigation leaves the empty view alone until a reload sets it again.
            override fun onProgressChanged(p0: WebView?, newProgress: Int) {
                if (showProgress)
                    if (newProgress >= 100) {
                        if (loadError) {
                            emptyview.showLoadFail()
                        }else{
                            emptyview.loadSuccess()
                        }
                        showProgress = false
                    }else{
                        emptyview.showLoading()
                    }
            }

            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
                // Marks the load failed when the title equals one of two fixed error titles or
                // contains "error" in any case; "Server Error" lowercases to "server error" and
                // sets loadError. Any other title, including one that fails CommonUtil.isNotEmpty,
                // clears the flag, even one set by onReceivedError.
                loadError = CommonUtil.isNotEmpty(p1) && (p1 == "找不到网页"
                        || p1 == "HTTP Status 404 – Not Found"
                        || p1!!.toLowerCase().contains("error"))
            }
        }
        webview.setWebViewClient(object: WebViewClient(){
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                // Shows the failure again at page finish, whatever showProgress is, so an error
                // flagged after progress reached 100 still reaches the empty view.
                if(loadError){
                    emptyview.showLoadFail()
                }
            }

            override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
                super.onReceivedError(p0, p1, p2, p3);
                // On API 23 and above this overload returns before touching loadError, leaving the
                // decision to the request-based overload.
                if (Build.VERSION.SDK_INT >= 23) {
                    return
                }
                loadError = true
                LogX.e("retrofit", "onReceivedError() : p0 = [" + p0 + "], p1 = [" + p1 + "], p2 = [" + p2 + "], p3 = [" + p3 + "]");
            }

            override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?) {
                super.onReceivedError(p0, p1, p2)
                LogX.e("retrofit", "onReceivedError2() : p0 = [" + p0 + "], request = [" + p1 + "], p2 = [" + p2 + "]");
                // Only main-frame failures mark the page failed. A failing sub-resource or a null
                // request sets the flag to false.
                loadError = p1?.isForMainFrame ?: false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // http and https stay in this WebView. Any other scheme, for example tel:, goes
                // out as an ACTION_VIEW intent.
                if (url!!.startsWith("http:") || url.startsWith("https:")) {
                    view!!.loadUrl(url);
                } else {
                    try {
                        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector leaves only the data URI and the
                        // BROWSABLE category to pick the target activity.
                        intent.component = null
                        intent.selector = null
                        this@WebViewActivity.startActivity(intent)
                    } catch (e: Exception) {
                        // When startActivity throws, for instance because nothing handles the
                        // scheme, returning false lets the WebView handle the URL itself.
                        return false;
                    }
                }
                return true
            }
        })

        webview.settings.apply {
            // Page scripts and runJavascript both depend on this.
            javaScriptEnabled = true
        }

        // Removes the interface of this name, so page scripts cannot call it.
        webview.removeJavascriptInterface("searchBoxJavaBridge_")
        webview.settings.apply {
            setAllowContentAccess(true)
            setDatabaseEnabled(true)
            setDomStorageEnabled(true)
            setAppCacheEnabled(true)
            // Wide viewport together with overview mode lays the page out at its own width and
            // zooms it to fit the screen.
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
        }
    }

    /**
     * showProgress gates onProgressChanged. loadError is written by onReceivedTitle and both
     * onReceivedError overloads, and read at progress 100 and in onPageFinished.
     */
    private var showProgress = true
    private var loadError = false

    override fun onPictureTakeComplete(picturePath: String, index: Int) {
        // Called for pictures reported by the listener registered in initImagePicker;
        // onActivityResult also compresses camera results for request 1431.
        compressImage(picturePath)
    }

    override fun onAlbumSelectClick() {
        val intent = Intent()
        intent.setClass(mContext, ImagesGridActivity::class.java)
        intent.putExtra("isCrop", false)
        // onActivityResult matches request code 98 and reads the "selected_pic" extra.
        startActivityForResult(intent, 98)
        selectPopWindow.dismiss()
    }

    override fun takePicClick() {
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above the storage and camera permissions are requested first.
            // launchCamera runs from onGranted, and a denial shows a toast instead.
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, storagePermissions, object : PermissionsResultAction() {
                override fun onGranted() {
                    launchCamera()
                }

                override fun onDenied(permission: String) {
                    showToastMessage("请求相机权限被拒绝")
                }
            })
        } else {
            launchCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result to PermissionsManager, so the action passed in takePicClick
        // receives onGranted or onDenied.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    private fun launchCamera() {
        try {
            // onActivityResult matches request code 1431 and reads currentPhotoPath from the same
            // picker instance.
            AndroidImagePicker.getInstance().takePicture(this, 1431)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The popup is dismissed even when takePicture throws IOException.
        selectPopWindow.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as backing out of the album or the camera, answers the
        // pending file callback with null.
        if (resultCode == RESULT_OK) {
            if (requestCode == 98) {
                // A missing "selected_pic" extra becomes an empty path.
                val albumPath = data!!.getStringExtra("selected_pic") ?: ""
                compressImage(albumPath)
            } else if (requestCode == 1431) {
                val picturePath = AndroidImagePicker.getInstance().currentPhotoPath
                compressImage(picturePath)
            }
        } else {
            clearFileCallbacks()
        }
    }


    private var compressService: CompressImageProxyService? = null
    /**
     * compressService stays null until initImagePicker runs, and compressImage does nothing while
     * it is null.
     */
    private val compressProxy = CompressImageProxy()

    fun initImagePicker() {
        compressService = compressProxy.getProxyService(CompressImageProxyService::class.java)
        // Configures the shared picker instance for this screen with selectMode 0 and
        // isShouldShowCamera false. The listener added here is removed again in onDestroy.
        AndroidImagePicker.getInstance().selectMode = 0
        AndroidImagePicker.getInstance().isShouldShowCamera = false
        AndroidImagePicker.getInstance().addOnPictureTakeCompleteListener(this)
    }

    fun compressImage(path: String) {
        compressService?.let {
            //压缩
            showLoading("处理中...")
            // Only the first compressed file is delivered to the page. A failure hides the
            // loading dialog and answers the pending chooser with null.
            it.getCompressTask("", ImageItem(path)).start(object : CompressTaskCallback<Array<CompressTaskResult>>() {
                // An empty result array delivers nothing and leaves the callbacks as they are.
                override fun onCompresComplete(compressResults: Array<CompressTaskResult>) {
                    disMissLoading()
                    if (compressResults.isNotEmpty()) {
                        val compressFile = compressResults[0].imageFile
                        deliverFileResult(compressFile)
                    }
                }

                override fun onCompresFail(throwable: Throwable) {
                    disMissLoading()
                    clearFileCallbacks()
                }
            })
        }
    }

    /**
     * Builds a javascript: URL such as "javascript:setUserNum('…')". Above KitKat it runs through
     * evaluateJavascript, otherwise through loadUrl. runOnUiThread lets event-bus subscribers and
     * other callers use it.
     */
    fun runJavascript(actionName: String) {
        runOnUiThread {
            val url = "javascript:$actionName"
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript(url, null)
            } else {
                webview.loadUrl(url)
            }
        }
    }

    /**
     * Must be injected before onCreate calls attachView, or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: PayMoneyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        setGradientStatus()
        presenter.attachView(this)
        registerBus()
        // initImagePicker runs before initView, so compressService is set before any page can open
        // a chooser.
        initImagePicker()
        initView()
    }

    override fun onDestroy() {
        // Removing the listener stops the shared picker instance from calling back into this
        // destroyed activity.
        presenter.detachView()
        unRegisterBus()
        AndroidImagePicker.getInstance().removeOnPictureTakeCompleteListener(this)
        super.onDestroy()
    }

    /**
     * Returns early when no chooser is waiting. For an existing file, the Uri goes to
     * fileUploadCallback if that is set, otherwise to filePathCallback as a one-element array.
     * Each return leaves the other callback untouched, and a missing file answers both with null.
     */
    private fun deliverFileResult(file: File) {
        try {
            if (fileUploadCallback == null && filePathCallback == null) {
                return
            }
            imagePath = file.path
            if (TextUtils.isEmpty(imagePath) || !File(imagePath).exists()) {
                clearFileCallbacks()
                return
            }
            val imageUri = Uri.fromFile(File(imagePath))
            imagePath = null
            fileUploadCallback?.let {
                it.onReceiveValue(imageUri);
                fileUploadCallback = null;
                return
            }

            filePathCallback?.let {
                it.onReceiveValue(arrayOf(imageUri))
                filePathCallback = null;
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Answers each pending callback with null and clears it, so the page's file input sees no file
     * and the next chooser starts with no stored callback.
     */
    private fun clearFileCallbacks() {
        fileUploadCallback?.run {
            onReceiveValue(null);
            fileUploadCallback = null;
        }
        filePathCallback?.run {
            onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * reload true loads url with loadUrl; false calls reload on the WebView's current page. The
     * network check covers only the URL branch, and HTML content goes through
     * HtmlFormat.getHtmlContent with a null base URL.
     */
    fun loadContent(reload: Boolean) {
        if (CommonUtil.isNotEmpty(url)) {
            if(CommonUtil.isNetworkAvailable()){
                if(reload){
                    webview.loadUrl(url)
                }else{
                    webview.reload()
                }
            }else{
                emptyview.showLoadFail("检查网络连接")
            }
        } else if (CommonUtil.isNotEmpty(htmlContent)) {
            webview.loadDataWithBaseURL(null, HtmlFormat.getHtmlContent(htmlContent), "text/html", "utf-8", null)
        }else{
            emptyview.showLoadFail("加载失败")
        }
    }

    /**
     * setIntent makes initView read the new extras. initView then rebuilds the popup and the
     * WebView clients and loads the new content in this same instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through the WebView history first and leaves the screen only when there is no
        // history left.
        if (keyCode === KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The title extra is added only when it is non-empty.
         */
        fun startUrl(context: Context, url: String?, title: String? = null) {
            var intent = Intent(context, WebViewActivity::class.java)
            if (!title.isNullOrEmpty()) {
                intent.putExtra("web_view_title", title)
            }
            intent.putExtra("web_view_url", url)
            context.startActivity(intent)
        }

        /**
         * 加载富文本(html)
         */
        fun startHtml(context: Context, title: String?, htmlStr: String?) {
            var intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("web_view_title", title)
            intent.putExtra("web_view_html_str", htmlStr)
            context.startActivity(intent)
        }

        /**
         * Requested together in takePicClick before the camera opens.
         */
        private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(eventBus: Event<String>) {
        // On "update_user_info", app.phone is passed to the page's setUserNum function when it is
        // non-empty.
        if ("update_user_info" == eventBus.key) {
            if (CommonUtil.isNotEmpty(app.phone)) {
                runJavascript("setUserNum('${app.phone}')")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayCallback(eventBus: Event<BaseResp>) {
        if ("wexin_pay_success" == eventBus.key) {
            // Only three error codes are handled, and any other code is ignored. Success and
            // failure close the screen; cancel only shows a toast.
            when (eventBus.value.errCode) {
                BaseResp.ErrCode.ERR_COMM -> {
                    payFail(eventBus.value.errStr.orEmpty())
                }
                BaseResp.ErrCode.ERR_OK -> {
                    aliPaySuccess()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    aliPayCancel()
                }
            }
        }
    }

    override fun aliPayCancel() {
        showToastMessage("取消支付")
    }

    /**
     * Shows a toast, then finishes through runOnUiThread. wxPayCallback also routes an ERR_OK
     * response here.
     */
    override fun aliPaySuccess() {
        showToastMessage("支付成功")
        runOnUiThread {
            finish()
        }
    }

    /**
     * Unlike cancel, a failure closes the screen after the toast. The ERR_COMM branch passes
     * errStr, or an empty string when it is null.
     */
    override fun payFail(msg: String) {
        showToastMessage(msg)
        finish()
    }

    private val mapPopWindow by lazy {
        SelectMapPopWindow(mContext)
    }

    /**
     * A null message is dropped; otherwise the toast is posted to the UI thread, so callers on any
     * thread can use it.
     */
    fun showToastMessage(msg: String?) {
        msg?.let {
            runOnUiThread { showToast(it) }
        }
    }
}
