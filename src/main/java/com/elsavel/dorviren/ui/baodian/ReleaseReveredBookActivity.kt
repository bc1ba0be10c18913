/*
 * Lets the user write a GardaZo post and submit it as a draft or a published entry. A post has a
 * title, an HTML body from a rich-text editor, a theme picked in a grid, an optional pay setting
 * and an optional cover image. The draft and send buttons fill the shared gardaZoParams the same
 * way and differ only in flag. Each then takes one of three paths: compress and upload a new cover
 * before sending, upload with an empty list before sending when editing, or send directly. Every
 * successful send refreshes lists through EventNotifier and closes the screen. The editor toolbar
 * is shown only while the editor has focus and the keyboard appears to be open.
 */
package com.elsavel.dorviren.ui.baodian

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.show.square.ThemeAdapter
import app.editor.ImagePlugin
import app.editor.ImageUploader
import app.util3.getTextString
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.AppointmentTheme
import com.elsavel.dorviren.model.bean.GardaZo
import com.elsavel.dorviren.model.params.GardaZoParams
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.ImageUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.Token2UrlFunc
import com.ruanyun.imagepicker.AndroidImagePicker
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import com.ruanyun.imagepicker.ui.ImagesGridActivity
import kotlinx.android.synthetic.main.activity_release_revered_book.*
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Strikethrough
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Quote
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Subscript
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Superscript
import java.io.File

/**
 * Registers itself with the shared AndroidImagePicker in initView and unregisters in onDestroy, so
 * picture results reach onPictureTakeComplete.
 */
class ReleaseReveredBookActivity : BaseActivity(), AndroidImagePicker.OnPictureTakeCompleteListener {
    /**
     * Assigned in initView, so compressAndUpload must not run before initView has finished.
     */
    private lateinit var imageProxyService: CompressImageProxyService
    private lateinit var imagePicker: AndroidImagePicker
    private val compressImageProxy = CompressImageProxy()
    /**
     * One mutable request object shared by the theme callback, the pay switch, both buttons and
     * uploadImages; each submit overwrites its fields before sending.
     */
    private val gardaZoParams = GardaZoParams()
    /**
     * Non-null only when the screen was started with a "gardaZo" extra, which is edit mode.
     */
    private var gardaZo: GardaZo? = null
    /**
     * Set only by handleImageResult for request code 1001; while non-null, both buttons take the
     * compress-and-upload path.
     */
    private var imageFile: File? = null

    private var hasEditFocus = false
    private var isKeyboardShown = false

    /**
     * Only the first theme starts selected, which matches the default type set in initView; edit
     * mode may later move the selection.
     */
    private val themeAdapter by lazy {
        val list = mutableListOf<AppointmentTheme>()
        list.add(AppointmentTheme("牵手榜", true))
        list.add(AppointmentTheme("两性健康", false))
        list.add(AppointmentTheme("情感论坛", false))
        list.add(AppointmentTheme("法律咨询", false))
        return@lazy ThemeAdapter(mContext, R.layout.item_appointment_theme, list)
    }

    private val imageUploader = ImageUploader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_revered_book)
        setGradientStatus()
        initEditor()
        initView()
    }

    private fun initEditor() {
        val toolbarPlugin1 = ARE_ToolItem_Bold()
        val toolbarPlugin2 = ARE_ToolItem_Italic()
        val toolbarPlugin3 = ARE_ToolItem_Underline()
        val toolbarPlugin4 = ARE_ToolItem_Strikethrough()
        val toolbarPlugin5 = ARE_ToolItem_Quote()
        val toolbarPlugin6 = ARE_ToolItem_Subscript()
        val toolbarPlugin7 = ARE_ToolItem_Superscript()
        val toolbarPlugin8 = ImagePlugin()

        areToolbar.addToolbarItem(toolbarPlugin1)
        areToolbar.addToolbarItem(toolbarPlugin2)
        areToolbar.addToolbarItem(toolbarPlugin3)
        areToolbar.addToolbarItem(toolbarPlugin4)
        areToolbar.addToolbarItem(toolbarPlugin5)
        areToolbar.addToolbarItem(toolbarPlugin6)
        areToolbar.addToolbarItem(toolbarPlugin7)
        areToolbar.addToolbarItem(toolbarPlugin8)

        // Passing imageUploader as the image strategy gives ImagePlugin, the last toolbar item,
        // its handler for images placed in the body.
        et_content.run {
            setToolbar(areToolbar)
            setImageStrategy(imageUploader)
            // Saves the focus state and recomputes toolbar visibility; the layout listener below
            // does the same for keyboard state, so the toolbar needs both conditions.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    LogX.d(
                        TAG, "initEdit() called with: v = [" + v + "], hasFocus = ["
                                + hasFocus + "]"
                    )
                    setEditFocus(hasFocus)
                    updateToolbarVisibility()
                }
            }
        }

        // 软键盘升起、降下检测
        val rlRoot = findViewById<RelativeLayout>(R.id.rlRoot)
        // The keyboard counts as open when the root view is more than 250 px taller than rlRoot.
        // For example, 2000 - 1100 = 900 counts as open, while 2000 - 1900 = 100 counts as closed.
        val messageRootListener = ViewTreeObserver.OnGlobalLayoutListener {
            //检查软键盘是否显示
            val rootInvisibleHeight = rlRoot.rootView.height - rlRoot.height
            val isShown = rootInvisibleHeight > 250
            setKeyboardShown(isShown)
            updateToolbarVisibility()
            Log.d(TAG, "--messageRootListener--heightDiff:$rootInvisibleHeight")
        }
        rlRoot?.viewTreeObserver?.addOnGlobalLayoutListener(messageRootListener)
    }

    private fun setEditFocus(hasEditFocus: Boolean) {
        this.hasEditFocus = hasEditFocus
    }

    private fun setKeyboardShown(shown: Boolean) {
        isKeyboardShown = shown
    }

    /**
     * INVISIBLE hides the toolbar but keeps its space, so the layout does not jump each time focus
     * or keyboard state changes.
     */
    private fun updateToolbarVisibility() {
        if (hasEditFocus && isKeyboardShown) {
            areToolbar.visibility = View.VISIBLE
        } else {
            areToolbar.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the defaults for a new post: the first theme, unpaid, and no gift or love value. Edit
     * mode may then replace them from the intent extra.
     */
    private fun initView() {
        gardaZoParams.userId = app.userInfo.id
        gardaZoParams.type = "牵手榜"
        gardaZoParams.isPay = "N"
        gardaZoParams.giftType = null
        gardaZoParams.loveValue = null
        imageProxyService = compressImageProxy.getProxyService(CompressImageProxyService::class.java)
        list.layoutManager = GridLayoutManager(mContext, 3)
        list.adapter = themeAdapter
        // The adapter reports the chosen theme name, and that name becomes the type sent with the
        // post.
        themeAdapter.callback = { gardaZoParams.type = it }
        topbar.setTopBarClickListener(this)

        imagePicker = AndroidImagePicker.getInstance()
        imagePicker.setSelectMode(0)
        imagePicker.addOnPictureTakeCompleteListener(this)
        // Checking the switch shows the pay row and sets default gift and love values. The submit
        // buttons later replace loveValue with the typed amount.
        switch_pay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ll_pay.visibility = View.VISIBLE
                gardaZoParams.isPay = "Y"
                gardaZoParams.giftType = "1"
                gardaZoParams.loveValue = "1"
            } else {
                gardaZoParams.isPay = "N"
                gardaZoParams.giftType = null
                gardaZoParams.loveValue = null
                ll_pay.visibility = View.GONE
            }
        }
        // Request code 1001 is the only code handleImageResult acts on, which links the cover view
        // to the imageFile field.
        image_cover.setTriggerClickListener { launchImagePicker(1001) }
        draft_box_bt.setTriggerClickListener {
            gardaZoParams.title = et_title.getTextString()
            gardaZoParams.content = et_content.html
            // In create mode gardaZo is null, so the body's first image always becomes img here.
            if (gardaZo?.cover.isNullOrEmpty()) gardaZoParams.img = et_content.firstImg
            gardaZoParams.flag = "1"
            // A paid post sends the raw text of et_pay_num, which may be empty. An unpaid post
            // sends "0", overriding the null set by the switch.
            if ((gardaZoParams.isPay == "Y")) gardaZoParams.loveValue = et_pay_num.getTextString() else gardaZoParams.loveValue = "0"
            // Nothing is sent unless gardaZoParams.isNotEmpty() returns true, and no message is
            // shown from here in that case.
            if (gardaZoParams.isNotEmpty()) {
                // The order matters: a newly picked cover wins, then edit mode, then a plain send.
                // The edit path shows loading itself because uploadImages does not.
                if (imageFile != null) compressAndUpload()
                else if (gardaZoParams.loveId != null) {
                    showLoading()
                    uploadImages(arrayListOf())
                }
                else submitGardaZo()
            }
        }
        // Same steps as the draft button, except flag "2".
        send_btn.setTriggerClickListener {
            gardaZoParams.title = et_title.getTextString()
            gardaZoParams.content = et_content.html
            if (gardaZo?.cover.isNullOrEmpty()) gardaZoParams.img = et_content.firstImg
            gardaZoParams.flag = "2"
            if ((gardaZoParams.isPay == "Y")) gardaZoParams.loveValue = et_pay_num.getTextString() else gardaZoParams.loveValue = "0"
            if (gardaZoParams.isNotEmpty()) {
                if (imageFile != null) compressAndUpload()
                else if (gardaZoParams.loveId != null) {
                    showLoading()
                    uploadImages(arrayListOf())
                }
                else submitGardaZo()
            }
        }
        // A GardaZo extra puts the screen into edit mode. Setting loveId below changes the submit
        // path for both buttons.
        if (intent.getSerializableExtra("gardaZo") != null) {
            gardaZo = intent.getSerializableExtra("gardaZo") as GardaZo
            if (gardaZo != null) {
                gardaZo?.let {
                    et_title.setText(it.title)
                    et_content.fromHtml(it.content1)
                    // Clears every selection, then selects the item whose name equals loveType. If
                    // no name matches, nothing is selected and type keeps its default.
                    for (data in themeAdapter.datas) {
                        if (data != null) data.isSelected = false
                        if (data?.name == it.loveType) {
                            data?.isSelected = true
                            gardaZoParams.type = it.loveType
                        }
                    }
                    themeAdapter.notifyDataSetChanged()
                    // Setting isChecked runs the switch listener, which shows the pay row and sets
                    // isPay to "Y" before the amount is filled in.
                    if (it.isPay == "Y") {
                        switch_pay.isChecked = true
                        et_pay_num.setText(it.loveValue.toString())
                    }
                    ImageUtil.loadImage(mContext, image_cover, it.cover2)
                    // A non-null loveId sends both buttons down the upload path whenever no new
                    // cover file has been picked.
                    gardaZoParams.loveId = it.id
                    // The draft and send buttons keep this cover; only an article without one
                    // takes the editor's first image.
                    gardaZoParams.img = it.cover2
                }
            }
        }
    }

    /**
     * Sends the current params without any image upload.
     */
    private fun submitGardaZo() {
        showLoading("")
        LogX.d(TAG,"params = "+gardaZoParams);
        ApiManger.getApiService()
            .sendGardaZo(gardaZoParams)
            .compose(RxUtil.normalSchedulers<ResultBase<GardaZo>>())
            .subscribe(object : ApiSuccessAction<ResultBase<GardaZo>>(mContext) {
                override fun onSuccess(result: ResultBase<GardaZo>) {
                    // A returned flag of 1 is handled as a draft and gets only its toast. Any
                    // other value also refreshes the square list. Both cases refresh the GardaZo
                    // list and finish.
                    if (result.data.flag == 1) showToast("存入草稿箱成功") else {
                        showToast("发布成功")
                        EventNotifier.getInstance().updateSquareList()
                    }
                    EventNotifier.getInstance().updateGardaZoList()
                    disMissLoading()
                    finish()
                }

                // Both onError and onFail only close the loading dialog and show the message,
                // leaving the screen open so the user can retry.
                override fun onError(code: Int, msg: String) {
                    disMissLoading()
                    showToast(msg)
                }
            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    disMissLoading()
                    showToast(msg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The toolbar sees every result first, so the editor's image plugin can take its own
        // results. The "selected_pic" path is read only when the result is OK.
        areToolbar.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.run {
                val path = getStringExtra("selected_pic")
                path?.let { handleImageResult(requestCode, it) }
            }
        }
    }


    private fun launchImagePicker(requestCode: Int) {
        ImagesGridActivity.start(this, requestCode)
    }

    /**
     * A picture handed back through the picker listener goes through the same handler as one
     * returned through onActivityResult.
     */
    override fun onPictureTakeComplete(path: String?, requestCode: Int) {
        path?.let { handleImageResult(requestCode, it) }
    }

    /**
     * Request codes other than 1001 are ignored.
     */
    private fun handleImageResult(requestCode: Int, path: String) {
        when (requestCode) {
            1001 -> {
                imageFile = File(path)
                ImageUtil.loadFileImage(mContext, image_cover, imageFile)
            }
        }
    }


    private fun compressAndUpload() {
        showLoading("发布中...")
        val inputInfoList = mutableListOf<Token2UrlFunc.InputInfo>()
        // The single input is named "img"; uploadImages later reads the uploaded URL back under
        // that key.
        inputInfoList.add(Token2UrlFunc.InputInfo("img", imageFile))
        val compressTask = imageProxyService.getCompressTask("", inputInfoList)
        compressTask.start(object : CompressTaskCallback<Array<CompressTaskResult>>() {
            override fun onCompresComplete(compressResults: Array<CompressTaskResult>) {
                val list = mutableListOf<Token2UrlFunc.InputInfo>()
                for (c in compressResults) {
                    // Each compressed result keeps its parameter name, so "img" survives into the
                    // upload map.
                    list.add(Token2UrlFunc.InputInfo(c.paramsName, c.imageFile))
                }
                uploadImages(list)
            }

            // Loading is closed here because uploadImages, which would otherwise close it, is
            // never reached.
            override fun onCompresFail(e: Throwable) {
                disMissLoading()
                showToast(e.message ?: e.toString())
            }
        })
    }

    override fun onTopBarRightTextClick() {
        MyReveredBookReleaseListActivity.Companion.launch(mContext)
    }

    /**
     * The picker comes from getInstance(), so the listener is removed before destroy; otherwise
     * the picker would keep calling this finished activity.
     */
    override fun onDestroy() {
        imagePicker.removeOnPictureTakeCompleteListener(this)
        super.onDestroy()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, ReleaseReveredBookActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Putting the post into the "gardaZo" extra is what starts edit mode in initView.
         */
        fun launch(context: Context, gardaZo: GardaZo) {
            val intent = Intent(context, ReleaseReveredBookActivity::class.java)
            intent.putExtra("gardaZo", gardaZo)
            context.startActivity(intent)
        }
    }

    /**
     * Gets an OSS upload token, uploads the inputs through Token2UrlFunc, then sends the post, all
     * in one chain. Callers must have shown loading already.
     */
    private fun uploadImages(inputInfoList: List<Token2UrlFunc.InputInfo>) {
        ApiManger.getApiService()
            .getOSSUpToken()
            .flatMap(Token2UrlFunc(App.getInstance().userInfo.id, inputInfoList))
            .flatMap { map ->
                if (map["img"] != null) {
                    gardaZoParams.img = map["img"]
                }
                ApiManger.getApiService().sendGardaZo(gardaZoParams)
            }
            .compose(RxUtil.normalSchedulers<ResultBase<GardaZo>>())
            .subscribe(object : ApiSuccessAction<ResultBase<GardaZo>>(mContext) {
                override fun onSuccess(result: ResultBase<GardaZo>) {
                    if (result.data.flag == 1) showToast("存入草稿箱成功") else {
                        showToast("发布成功")
                        EventNotifier.getInstance().updateSquareList()
                    }
                    EventNotifier.getInstance().updateGardaZoList()
                    disMissLoading()
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    disMissLoading()
                    showToast(msg)
                }
            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    disMissLoading()
                    showToast(msg)
                }
            })
    }
}
