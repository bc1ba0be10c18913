/*
 * Shows the signed-in user's profile in a pull-to-refresh screen and sends each row's click to
 * another screen. Pulling down, the start-up autoRefresh and an "update_user_info" bus event all
 * ask the presenter to load the user, and onUserInfoLoaded or onLoadFailed ends the refresh. Two
 * upload paths begin in onActivityResult: a single album pick (request 201) becomes the head
 * portrait, and a multi-pick (imagePickRequestCode) becomes the image list. Each path compresses
 * the files, fetches an OSS upload token, turns the files into URLs with Token2UrlFunc, then
 * writes the URLs into the shared updateUserParams and sends it.
 */
package app.certification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.UserInfo
import com.elsavel.dorviren.model.bean.WebView
import com.elsavel.dorviren.model.params.UpdateUserParams
import com.elsavel.dorviren.ui.WebViewActivity
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity
import com.elsavel.dorviren.ui.user.MyPromotionActivity
import com.elsavel.dorviren.ui.user.activity.BlacklistActivity
import com.elsavel.dorviren.ui.user.activity.MyAttentionActivity
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity
import com.elsavel.dorviren.ui.user.activity.MyImageActivity
import com.elsavel.dorviren.ui.user.activity.MyMessageActivity
import com.elsavel.dorviren.ui.user.activity.MyShowShowActivity
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity
import com.elsavel.dorviren.ui.user.activity.MyVideoActivity
import com.elsavel.dorviren.ui.user.activity.MyWalletActivity
import com.elsavel.dorviren.ui.user.activity.QRcodeActivity
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity
import com.elsavel.dorviren.util.CacheHelper
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.Token2UrlFunc
import com.elsavel.dorviren.widget.CommonDialog
import com.google.gson.Gson
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.model.GLImage
import com.ruanyun.imagepicker.AndroidImagePicker
import com.ruanyun.imagepicker.bean.ImageItem
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import com.ruanyun.imagepicker.ui.ImagesGridActivity
import app.presenter.UserInfoPresenter
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import app.util3.loadImageHead
import app.util3.setTriggerClickListener
import contract.UserInfoView
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.header.MaterialHeader
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.functions.Func1

/**
 * Acts as the UserInfoView for UserInfoPresenter, so load results come back through
 * onUserInfoLoaded and onLoadFailed.
 */
class MineFragment : BaseFragment(), UserInfoView {

    /**
     * Last vertical offset of mScrollView, kept by its scroll listener; the refresh handler allows
     * a pull only while this is 0 or less.
     */
    private var scrollY = 0
    /**
     * Created in initView; both upload paths call it, so it must be set before any picker result
     * arrives.
     */
    lateinit var imageProxyService: CompressImageProxyService

    @Inject
    lateinit var presenter: UserInfoPresenter

    /**
     * Set on the picker singleton and also passed to startActivityForResult, so onActivityResult
     * can tell this result from the request-201 album result.
     */
    private var imagePickRequestCode = 1433
    /**
     * Copied from the picker singleton on each confirmed multi-pick, replacing the previous
     * contents.
     */
    private var selectedImages: MutableList<ImageItem> = ArrayList()
    private val compressImageProxy = CompressImageProxy()
    /**
     * One lazily built dialog serves both the head-portrait prompt and the code-901 dialog, so
     * showing one replaces the other.
     */
    val commonDialog: CommonDialog by lazy { CommonDialog(mContext) }

    /**
     * The presenter is attached before initView because initView ends with autoRefresh, which
     * calls the presenter through onRefreshBegin.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(this)
        registerBus()
        initView()
    }

    /**
     * Ends the pull-to-refresh spinner when the load fails, so a later pull can start a new load.
     */
    override fun onLoadFailed() {
        refresh_layout.refreshComplete()
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo(userInfo: UserInfo) {
        // Fields with a null-check guard are left unchanged when the value is missing, so an
        // earlier value can still show.
        head_portrait_image.loadImageHead(userInfo.headPortrait)
        tv_nickname.text = userInfo.nickName
        tv_user_id.text = "ID:" + userInfo.searchId
        if (userInfo.loveValue != null) {
            tv_love_value.text = "情缘值:" + userInfo.loveValue
        }
        // A null informationValue shows as "0%" instead of the string "null".
        tv_nformation_integrity.text = "信息完整度：" + (userInfo.informationValue ?: "0%")
        tv_gender.text = userInfo.sex
        tv_birthday.text = userInfo.birthday
        tv_city.text = userInfo.nowCity
        // The VIP line is written only when isVip is exactly "Y"; any other value leaves the text
        // as it was.
        if (userInfo.isVip != null && userInfo.isVip == "Y") {
            tv_vip.text = "VIP将于" + userInfo.expiryDate + "到期"
        }
    }

    /**
     * Shared by both upload paths and sent whole as the request body; a field set by one path,
     * such as headPortrait, is still present when the other path sends it.
     */
    val updateUserParams = UpdateUserParams()
    private fun initView() {

        // Must run before any upload, since the uploadSingleImage and uploadSelectedImages methods
        // call getCompressTask on this service.
        imageProxyService = compressImageProxy.getProxyService(CompressImageProxyService::class.java)
        // The id identifies the user to update in both upload requests and is set once here.
        updateUserParams.id = app.userInfo.id
        vip_layout.setTriggerClickListener {
            VipInfoActivity.LAUNCHER.start(mContext)
        }

        head_portrait_image.setTriggerClickListener {
            // A prompt comes before the album; only OK opens the picker with request 201, whose
            // result is handled in onActivityResult.
            commonDialog.showDialog(R.layout.dialog_pay)
                .setText(R.id.tv_content, "提示")
                .setText(R.id.tv_order, "请上传真实用户头像，会获得更好的系统体验！")
                .setOnDismissListener(R.id.bt_close)
                .setOnClickListener(R.id.bt_ok, View.OnClickListener {
                    commonDialog.dismiss()
                    ImagePickerLauncher.selectImageFromAlbum(activity, 201)

                })
        }

        my_user_info_layout.setTriggerClickListener {
            MyUserInfoActivity.navigator.start(mContext)
        }

        my_wallet_layout.setTriggerClickListener {
            MyWalletActivity.Companion.start(mContext)
        }

        my_show_show_layout.setTriggerClickListener {
            MyShowShowActivity.navigator.start(mContext)
        }
        my_attention_layout.setTriggerClickListener {
            MyAttentionActivity.Companion.start(mContext)
        }
        cooperation_to_join_layout.setTriggerClickListener {
            CooperationToJoinActivity.start(mContext)
        }
        user_agreement_layout.setTriggerClickListener {
            openAgreement("用户协议")
        }
        user_pri_layout.setTriggerClickListener {
            openAgreement("用户隐私协议")
        }
        my_image_layout.setTriggerClickListener {
            MyImageActivity.start(mContext)
        }

        my_video_layout.setTriggerClickListener {
            MyVideoActivity.companion.start(mContext)
        }
        my_functional_areas_layout.setTriggerClickListener {
            MyFunctionalAreasActivity.start(mContext)
        }
        blacklist_layout.setTriggerClickListener { BlacklistActivity.start(mContext) }
        rlMyMessage.setOnClickListener { MyMessageActivity.start(mContext) }
        rlReferAFriend.setOnClickListener { MyPromotionActivity.start(context!!) }
        rlSystemInformation.setOnClickListener { SystemInformationActivity.companion.start(context!!) }
        val header = MaterialHeader(mContext)
        refresh_layout.setHeaderView(header)
        refresh_layout.addPtrUIHandler(header)
        // Pulling down calls onRefreshBegin, which reloads the user; the reply arrives through
        // onUserInfoLoaded or onLoadFailed.
        refresh_layout.setPtrHandler(object : PtrDefaultHandler() {
            override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, headerView: View?): Boolean {
                // Allows a pull only when the scroll view is at its top, so pulling down from
                // mid-page scrolls the page instead.
                return scrollY <= 0
            }

            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                presenter.loadUserInfo(app.userInfo.id, app.userInfo.id, "2")
            }
        })

        // Keeps scrollY current for checkCanDoRefresh above.
        mScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, y, oldScrollX, oldScrollY ->
            scrollY = y
        })

        // Keeps sideways swipes from starting a pull.
        refresh_layout.disableWhenHorizontalMove(true)
        // Starts the first load as soon as the view is set up, through the same onRefreshBegin
        // path as a manual pull.
        refresh_layout.autoRefresh()

        //我的二维码
        image_code.setTriggerClickListener {
            QRcodeActivity.Companion.start(mContext, "我的二维码")
        }

        add_image.setTriggerClickListener {
            openImagePicker()
        }
    }


    /**
     * Checks both request codes separately. A result for 201 cannot also match 1433, so at most
     * one branch runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            // A RESULT_OK with no data Intent is ignored.
            data ?: return
            val results = data
                .getSerializableExtra("extra_result_items") as ArrayList<GLImage>
            // Only the first chosen image is used as the head portrait, and an empty list uploads
            // nothing.
            if (results.isEmpty()) return
            uploadSingleImage(results[0].path)
        }
        // the multi-image picker result is handled only when the pick was confirmed
        if (requestCode == imagePickRequestCode && resultCode == Activity.RESULT_OK) {
            selectedImages.clear()
            // The selection lives in the picker singleton, not the Intent. It is cleared only
            // after a successful image upload.
            selectedImages.addAll(AndroidImagePicker.getInstance().selectedImages)
            // An empty selection from the picker starts no compression or upload.
            if (selectedImages.size > 0) {
                uploadSelectedImages()
            }

        }
    }

    /**
     * Reuses one inflated view across view re-creation. It is first removed from its old parent,
     * because Android will not add a view that already has a parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == mContentView) {
            mContentView = inflater.inflate(R.layout.fragment_my, null)
        } else {
            (mContentView?.parent as? ViewGroup)?.removeView(mContentView)
        }
        return mContentView
    }

    /**
     * Undoes the attachView and registerBus calls made in onActivityCreated, so the presenter and
     * bus stop calling into a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        unRegisterBus()
    }

    /**
     * The settings are stored on the picker singleton before the grid activity starts, which lets
     * the picker read them when it opens. The limit allows up to 9 images.
     */
    private fun openImagePicker() {
        val intent = Intent()
        AndroidImagePicker.getInstance().setSelectMode(1)
        AndroidImagePicker.getInstance().setShouldShowCamera(true)
        AndroidImagePicker.getInstance().setRequestCode(imagePickRequestCode)
        AndroidImagePicker.getInstance().setSelectLimit(9)
        intent.setClass(mContext, ImagesGridActivity::class.java)
        startActivityForResult(intent, imagePickRequestCode)
    }

    /**
     * Compresses the one file under the parameter name "images", then passes the compressed files,
     * with their names kept, to uploadHeadPortrait.
     */
    private fun uploadSingleImage(imgPath: String) {
        val files: MutableList<Token2UrlFunc.InputInfo> = ArrayList()
        files.add(Token2UrlFunc.InputInfo("images", File(imgPath)))
        imageProxyService.getCompressTask("", files)
            .start(object : CompressTaskCallback<Array<CompressTaskResult>>() {
                override fun onCompresComplete(result: Array<CompressTaskResult>) {
                    val filesResults: MutableList<Token2UrlFunc.InputInfo> = ArrayList()
                    for (compressResult in result) {
                        filesResults.add(Token2UrlFunc.InputInfo(compressResult.paramsName, compressResult.imageFile))
                    }
                    uploadHeadPortrait(filesResults)
                }

                override fun onCompresFail(error: Throwable) {
                    // Dismisses any loading dialog here because uploadHeadPortrait, which shows
                    // it, never runs when compression fails.
                    disMissLoading()
                }
            })
    }

    /**
     * Clearing imgList first makes each upload send only this batch's URLs and not those of
     * earlier batches.
     */
    private fun uploadAppImages(files: List<Token2UrlFunc.InputInfo>) {
        updateUserParams.imgList.clear()
        showLoading("上传中...")
        // 获取OSS上传的Token
        ApiManger.getApiService()
            .getOSSUpToken()
            .flatMap(Token2UrlFunc(App.getInstance().userInfo.id, files))
            .flatMap(Func1<LinkedHashMap<String, String>, Observable<out ResultBase<String>>> { stringStringLinkedHashMap ->
                for (key in stringStringLinkedHashMap.keys) {
                    // Entries whose URL is null are skipped, so imgList can hold fewer URLs than
                    // files were uploaded.
                    if (stringStringLinkedHashMap.get(key) != null) {
                        updateUserParams.imgList.add(stringStringLinkedHashMap.get(key))
                    }
                }
                val mediaType = "application/json".toMediaType()
                // The whole updateUserParams, with id, imgList and any headPortrait already set,
                // is serialised as the JSON body.
                val body = RequestBody.create(mediaType, Gson().toJson(updateUserParams))
                ApiManger.getApiService().updateAppUserImg(body)
            })
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<String>>(mContext) {
                override fun onSuccess(result: ResultBase<String>) {
                    showToast("上传成功")
                    disMissLoading()
                    // Empties the picker's selection only on success. After a failure the same
                    // images remain selected for a retry.
                    AndroidImagePicker.getInstance().selectedImages.clear()
                    EventNotifier.getInstance().updateSquareList()
                }

                override fun onError(code: Int, error: String) {
                    disMissLoading()
                    showToast(error)
                }
            }, object : ApiFailAction() {
                public override fun onFail(error: String) {
                    disMissLoading()
                    showToast(error)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        // Only events with this key trigger a reload. The reload goes through autoRefresh, so the
        // spinner shows as it does for a pull.
        if ("update_user_info" == event.key) {
            refresh_layout.autoRefresh()
        }
    }

    /**
     * 上传头像
     */
    private fun uploadHeadPortrait(files: List<Token2UrlFunc.InputInfo>) {
        showLoading("上传中")
        ApiManger.getApiService()
            .getOSSUpToken()
            .flatMap(Token2UrlFunc(app.userInfo.id, files))
            .flatMap(object : Func1<LinkedHashMap<String, String>, Observable<out ResultBase<UserInfo>>> {
                override fun call(stringStringLinkedHashMap: LinkedHashMap<String, String>): Observable<out ResultBase<UserInfo>> {
                    for (key in stringStringLinkedHashMap.keys) {
                        // Each map entry overwrites headPortrait, so the last value in map order
                        // is sent. With the single file from uploadSingleImage there is one entry.
                        updateUserParams.headPortrait = stringStringLinkedHashMap.get(key)
                    }
                    // Unlike uploadAppImages, this passes the params object straight to
                    // updateUserInfo and does not build a JSON RequestBody.
                    return ApiManger.getApiService().updateUserInfo(updateUserParams)
                }
            })
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<UserInfo>>(mContext) {
                override fun onSuccess(result: ResultBase<UserInfo>) {
                    disMissLoading()
                    showToast("修改成功")

                    EventNotifier.getInstance().updateUserInfo()
                }

                override fun onError(code: Int, error: String) {
                    disMissLoading()
                    // Code 901 opens a dedicated layout dialog that only closes. Every other error
                    // code shows the server's message as a toast.
                    if (code == 901) {
                        commonDialog.showDialog(R.layout.dialog_shangchuangfzp)
                            .setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.bt_ok, View.OnClickListener {
                                commonDialog.dismiss()
                            })
                    } else {
                        showToast(error)
                    }
                }
            }, object : ApiFailAction() {
                public override fun onFail(error: String) {
                    disMissLoading()
                    showToast(error)
                }
            })
    }

    /**
     * Besides filling the views, this caches the freshly loaded user and notifies the rest of the
     * app before it ends the refresh.
     */
    override fun onUserInfoLoaded(userInfo: UserInfo) {
        showUserInfo(userInfo)
        CacheHelper.getInstance().loginRegisteredSuccess(userInfo, userInfo.id)
        EventNotifier.getInstance().updateUserInfo2()
        refresh_layout.refreshComplete()
    }

    private fun uploadSelectedImages() {
        val files: MutableList<Token2UrlFunc.InputInfo> = ArrayList()
        // Only items that are not isAdd and whose type is 123 are uploaded. The index keeps each
        // item's place in the full list, so keeping items 0 and 2 gives the names imgs_0 and
        // imgs_2.
        selectedImages.forEachIndexed { index, imageItem ->
            if (!imageItem.isAdd && imageItem.type == 123) {
                files.add(Token2UrlFunc.InputInfo("imgs_$index", File(imageItem.path)))
            }
        }
        imageProxyService.getCompressTask("", files)
            .start(object : CompressTaskCallback<Array<CompressTaskResult>>() {
                override fun onCompresComplete(result: Array<CompressTaskResult>) {
                    val filesResults: MutableList<Token2UrlFunc.InputInfo> = ArrayList()
                    for (compressResult in result) {
                        filesResults.add(Token2UrlFunc.InputInfo(compressResult.paramsName, compressResult.imageFile))
                    }
                    uploadAppImages(filesResults)
                }

                override fun onCompresFail(error: Throwable) {
                    // Loading was not shown yet at this point, so only a toast is needed. It falls
                    // back to "上传失败" when the error has no message.
                    showToast(error.message ?: "上传失败")
                }
            })
    }

    /**
     * Fetches the agreement text for the given type and opens it as HTML, with the type as
     * WebViewActivity's title argument. Server errors show a toast, while transport failures go to
     * SilentFailAction and show nothing.
     */
    fun openAgreement(type: String) {
        ApiManger.getApiService().getAgreement(type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<WebView>>(mContext) {
                override fun onSuccess(result: ResultBase<WebView>) {
                    WebViewActivity.startHtml(mContext, type, result.data.content)
                }

                override fun onError(code: Int, error: String) {
                    CommonUtil.showToast(error)
                }
            }, SilentFailAction())
    }
}
