/*
 * Collects a certification of type "3" for one or more properties. A header form holds the first
 * property's location, name and two photos. Rows added below hold further properties as
 * RealEstateCertificationParams items, and each row's text watchers keep its item up to date.
 * Picked images arrive either through onActivityResult or through the picker's completion
 * callback, and handleImageResult routes them by request code. On submit, the header fields go
 * into certificationParams, the two header photos are compressed, and the presenter uploads
 * everything, answering through onSubmitSuccess or onSubmitFailure. At start,
 * checkCertificationStatus loads any existing record, fills the header and replaces the submit
 * handler with one that checks the status first.
 */
package com.elsavel.dorviren.ui.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.presenter.CertificationPresenter
import app.util3.getTextString
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.Certification
import com.elsavel.dorviren.model.params.CertificationParams
import com.elsavel.dorviren.model.params.RealEstateCertificationParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.ImageUtil
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.Token2UrlFunc
import com.elsavel.dorviren.widget.MyTextWatcher
import com.ruanyun.imagepicker.AndroidImagePicker
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import com.ruanyun.imagepicker.ui.ImagesGridActivity
import contract.CertificationView
import kotlinx.android.synthetic.main.activity_real_estate_certification.*
import java.io.File
import javax.inject.Inject

/**
 * Serves as the view for CertificationPresenter and as a listener on the shared image picker, so
 * it must attach and detach itself from both.
 */
class RealEstateCertificationActivity : BaseActivity(), AndroidImagePicker.OnPictureTakeCompleteListener,
    CertificationView {

    /**
     * Holds the wrapped-adapter position of the row whose photo is being picked. onSwapListener
     * sets it before the picker opens, and handleImageResult reads it for codes 1003 and 1004.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    val adapter by lazy { PropertyAdapter(mContext, mutableListOf()) }
    /**
     * These are the header's picked files. Submission requires both, and uploadImages sends them
     * under the names "photoOne" and "photoTwo".
     */
    var photoOne: File? = null
    var photoTwo: File? = null
    private lateinit var imageProxyService: CompressImageProxyService
    private val compressImageProxy = CompressImageProxy()
    /**
     * Both the default submit handler and the one installed by CertificationSuccessAction fill
     * this single params object before uploadImages sends it.
     */
    val certificationParams = CertificationParams()
    private lateinit var etPropertyLocation: EditText
    private lateinit var etPropertyName: EditText
    private lateinit var ivFile1: ImageView
    private lateinit var ivFile2: ImageView
    private lateinit var tvRealEstateCount: TextView

    @Inject
    lateinit var presenter: CertificationPresenter
    private lateinit var imagePicker: AndroidImagePicker

    /**
     * Wraps adapter with one header view and one footer view, so row positions in the list are
     * shifted by one compared with indexes into adapter.datas.
     */
    lateinit var headAdapter: RvHeaderFootViewAdapter<RealEstateCertificationParams>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_estate_certification)
        immerse()
        // The view is attached before initView starts the status request, so presenter callbacks
        // have a target.
        presenter.attachView(this)
        imageProxyService = compressImageProxy.getProxyService(CompressImageProxyService::class.java)
        initView()
    }

    fun initView() {
        imageProxyService = compressImageProxy.getProxyService(CompressImageProxyService::class.java)
        imagePicker = AndroidImagePicker.getInstance()
        // Select mode 0 is passed as the picker expects. The listener registered next is removed
        // again in onDestroy.
        imagePicker.setSelectMode(0)
        imagePicker.addOnPictureTakeCompleteListener(this)
        topbar.setTopBarClickListener(this)
        headAdapter = RvHeaderFootViewAdapter(adapter, mContext)
        recyclerView.adapter = headAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The header inflated here is the first property's form. Its fields are looked up once and
        // kept in the lateinit properties that handleImageResult and CertificationSuccessAction
        // write into.
        val headView = layoutInflater.inflate(
            R.layout.layout_haedview_real_estate,
            recyclerView, false
        )
        tvRealEstateCount = headView.findViewById(R.id.tv_real_estate_count)
        etPropertyLocation = headView.findViewById(R.id.et_property_location)
        etPropertyName = headView.findViewById(R.id.et_property_name)
        ivFile1 = headView.findViewById(R.id.iv_file_1)
        ivFile2 = headView.findViewById(R.id.iv_file_2)
        // The two photo slots of the header open the picker with codes 1001 and 1002, which
        // handleImageResult maps to photoOne and photoTwo.
        headView.findViewById<RelativeLayout>(2131297545).setTriggerClickListener {
            openImagePicker(1001)
        }
        headView.findViewById<RelativeLayout>(2131297546).setTriggerClickListener { openImagePicker(1002) }
        headAdapter.addHeaderView(headView)
        val footView = layoutInflater.inflate(
            R.layout.layout_footview_real_estate,
            recyclerView, false
        )
        footView.findViewById<LinearLayout>(R.id.tv_add).setTriggerClickListener {
            // Adds an empty property row. Because the header sits at position 0, the new row ends
            // at position itemCount. For example, after the first add itemCount is 1 and the list
            // scrolls to position 1.
            adapter.datas.add(RealEstateCertificationParams())
            adapter.notifyDataSetChanged()
            headAdapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(adapter.itemCount)
            // The count includes the header's property, so two added rows show 3.
            tvRealEstateCount.text = "${adapter.itemCount + 1}套"
        }
        // This default submit handler checks only the header fields and photos.
        // checkCertificationStatus may replace it once the status response arrives.
        footView.findViewById<TextView>(R.id.tv_submit).setTriggerClickListener {
            certificationParams.userId = app.userInfo.id
            certificationParams.type = "3"
            certificationParams.houseAddress = etPropertyLocation.getTextString()
            certificationParams.houseName = etPropertyName.getTextString()
            // A blank address, a blank name or either header photo missing stops submission with a
            // toast, and no loading dialog is shown.
            if (!CommonUtil.isNotEmpty(certificationParams.houseAddress) || !CommonUtil.isNotEmpty(certificationParams.houseName)
                || photoOne == null || photoTwo == null
            ) {
                showToast("请填写所有内容")
                return@setTriggerClickListener
            }
            uploadImages()
        }
        headAdapter.addFootView(footView)
        // The position counts the header, so the item removed is datas[position - 1]. Both the
        // inner and the wrapping adapter are notified so later rows rebind with their new
        // positions and labels.
        adapter.onDeleteListener = { position ->
            adapter.datas.removeAt(position - 1)
            adapter.notifyItemRemoved(position)
            adapter.notifyItemRangeChanged(position, adapter.itemCount - position + 1)
            headAdapter.notifyItemRemoved(position)
            headAdapter.notifyItemRangeChanged(position, adapter.itemCount - position + 1)
            tvRealEstateCount.text = "${adapter.itemCount + 1}套"
        }
        // A row's photo tap records the row first, because handleImageResult needs
        // selectedPosition when the picked image comes back.
        adapter.onSwapListener = { index, requestCode ->
            setSelectedPosition(index)
            openImagePicker(requestCode)
        }
        checkCertificationStatus("3", footView)
    }

    /**
     * Only a successful result that carries a "selected_pic" path reaches handleImageResult. A
     * cancelled pick leaves every photo unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("selected_pic")?.let {
                handleImageResult(requestCode, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker is a shared instance, so this listener is removed to stop it calling back
        // into a destroyed activity.
        imagePicker.removeOnPictureTakeCompleteListener(this)
        presenter.detachView()
    }

    /**
     * The picker's own completion callback goes through the same routing as results from
     * onActivityResult.
     */
    override fun onPictureTakeComplete(name: String?, requestCode: Int) {
        name?.let {
            handleImageResult(requestCode, it)
        }
    }

    private fun openImagePicker(requestCode: Int) {
        ImagesGridActivity.start(this, requestCode)
    }

    /**
     * Compresses the two header photos and then hands the compressed files, keyed by their
     * original parameter names, to the presenter together with certificationParams.
     */
    private fun uploadImages() {
        // The loading dialog is dismissed by onSubmitSuccess, onSubmitFailure or a failed compression.
        showLoading("上传中")
        val files = mutableListOf<Token2UrlFunc.InputInfo>()
        files.add(Token2UrlFunc.InputInfo("photoOne", photoOne))
        files.add(Token2UrlFunc.InputInfo("photoTwo", photoTwo))
        // Compression runs in the background. The callback reports either all results at once or a
        // single failure.
        imageProxyService.getCompressTask("", files)
            .start(object : CompressTaskCallback<Array<CompressTaskResult>>() {
                override fun onCompresComplete(compressResults: Array<CompressTaskResult>) {
                    val filesTemp = mutableListOf<Token2UrlFunc.InputInfo>()
                    compressResults.forEach {
                        filesTemp.add(Token2UrlFunc.InputInfo(it.paramsName, it.imageFile))
                    }
                    presenter.uploadCertification(certificationParams, filesTemp)
                }

                // A compression failure ends the attempt here, so the presenter is never called.
                override fun onCompresFail(throwable: Throwable) {
                    disMissLoading()
                    showToast("图片处理失败，请重试")
                }
            })
    }

    override fun onSubmitSuccess() {
        disMissLoading()
        finish()
    }

    override fun onSubmitFailure() {
        disMissLoading()
    }

    /**
     * Binds one added property row. Its label, delete button and photo taps all report the
     * position this adapter receives, and that position counts the header.
     */
    class PropertyAdapter(context: Context, list: MutableList<RealEstateCertificationParams>) :
        RvCommonAdapter<RealEstateCertificationParams>(context, R.layout.item_list_real_estate_certification, list) {
        var onDeleteListener: (index: Int) -> Unit = {}
        var onSwapListener: (index: Int, requestCode: Int) -> Unit = { _, _ -> }
        override fun convert(holder: com.zhy.adapter.recyclerview.base.ViewHolder, item: RealEstateCertificationParams, position: Int) {
            // Row positions start at 1 after the header, so position 1 is labelled with the
            // numeral for two, since the header is property one.
            holder.setText(R.id.tv_count_name, "房产${toChineseNumber(position)}")
            holder.setOnClickListener(R.id.tv_delete, View.OnClickListener {
                onDeleteListener.invoke(position)
            })
            val etPropertyLocation = holder.getView<EditText>(R.id.et_property_location)
            val etPropertyName = holder.getView<EditText>(R.id.et_property_name)
            etPropertyLocation?.clearFocus()
            etPropertyName?.clearFocus()
            // Recycled views still carry the watcher of their previous item
            if (etPropertyLocation?.getTag() is TextWatcher) {
                etPropertyLocation?.removeTextChangedListener(etPropertyLocation.getTag() as TextWatcher?)
            }
            if (etPropertyName?.getTag() is TextWatcher) {
                etPropertyName?.removeTextChangedListener(etPropertyName.getTag() as TextWatcher?)
            }
            etPropertyLocation?.setText(item.propertyLocation)
            etPropertyName?.setText(item.propertyName)
            // New watchers are stored in the field tags so the next rebind of this view can find
            // and remove them.
            val locationWatcher = LocationWatcher(item)
            val nameWatcher = NameWatcher(item)
            etPropertyLocation?.addTextChangedListener(locationWatcher)
            etPropertyLocation?.tag = locationWatcher
            etPropertyName?.addTextChangedListener(nameWatcher)
            etPropertyName?.tag = nameWatcher
            // The row's two photo slots request codes 1003 and 1004 together with this row's
            // position.
            holder.setOnClickListener(
                2131297545,
                View.OnClickListener { onSwapListener.invoke(position, 1003) })
            holder.setOnClickListener(
                2131297546,
                View.OnClickListener { onSwapListener.invoke(position, 1004) })
            val ivFile1 = holder.getView<ImageView>(R.id.iv_file_1)
            val ivFile2 = holder.getView<ImageView>(R.id.iv_file_2)
            // An image view is shown only once its item has a picked file, and is hidden
            // otherwise, so recycled rows don't keep an old image.
            if (item.photo1 != null) {
                ivFile1?.visibility = View.VISIBLE
                ImageUtil.loadFileImage(mContext, ivFile1, item.photo1)
            } else {
                ivFile1?.visibility = View.GONE
            }
            if (item.photo2 != null) {
                ivFile2?.visibility = View.VISIBLE
                ImageUtil.loadFileImage(mContext, ivFile2, item.photo2)
            } else {
                ivFile2?.visibility = View.GONE
            }
        }

        /**
         * Maps positions 1 through 9 to the Chinese numerals two through ten. Any other value
         * falls back to the decimal digits of count + 1, so 10 gives "11".
         */
        private fun toChineseNumber(count: Int): String {
            return when (count) {
                1 -> "二"
                2 -> "三"
                3 -> "四"
                4 -> "五"
                5 -> "六"
                6 -> "七"
                7 -> "八"
                8 -> "九"
                9 -> "十"
                else -> (count + 1).toString()
            }
        }

        /**
         * Copies the row's location text into its item, storing null instead of an empty string.
         */
        class LocationWatcher(private val params: RealEstateCertificationParams) : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    params.propertyLocation = null
                } else {
                    params.propertyLocation = s.toString()
                }
            }
        }

        /**
         * Works like LocationWatcher, but for the property name.
         */
        class NameWatcher(private val params: RealEstateCertificationParams) : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    params.propertyName = null
                } else {
                    params.propertyName = s.toString()
                }
            }
        }
    }

    // 1001/1002: photos of the first property; 1003/1004: photos of an added property
    fun handleImageResult(requestCode: Int, path: String) {
        when (requestCode) {
            1001 -> {
                photoOne = File(path)
                ImageUtil.loadFileImage(mContext, ivFile1, photoOne)
            }
            1002 -> {
                photoTwo = File(path)
                ImageUtil.loadFileImage(mContext, ivFile2, photoTwo)
            }
            1003 -> {
                // selectedPosition counts the header, so datas[selectedPosition - 1] is the tapped
                // row. For example, the first added row has position 1 and index 0.
                adapter.datas[selectedPosition - 1].photo1 = File(path)
                adapter.notifyItemChanged(selectedPosition)
                headAdapter.notifyItemChanged(selectedPosition)
            }
            1004 -> {
                adapter.datas[selectedPosition - 1].photo2 = File(path)
                adapter.notifyItemChanged(selectedPosition)
                headAdapter.notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * Loads any stored certification of the given type for the current user. The success action
     * needs the footer to replace its submit handler.
     */
    fun checkCertificationStatus(type: String, footView: View) {
        ApiManger.getApiService().getCertificationStatus(app.userInfo.id, type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(CertificationSuccessAction(this, footView, mContext), CertificationFailAction())
    }

    /**
     * Holds the activity and footer so it can fill the header and replace the submit handler once
     * the response arrives.
     */
    class CertificationSuccessAction(
        private val activity: RealEstateCertificationActivity,
        private val footView: View,
        ctx: Context
    ) : ApiSuccessAction<ResultBase<Certification>>(ctx) {

        override fun onSuccess(result: ResultBase<Certification>) {
            // Runs only when the response has data. Inside this block, unqualified names such as
            // houseAddress, photoOne, status and id are read from the returned certification.
            result.data?.run {
                activity.etPropertyLocation.setText(houseAddress)
                activity.etPropertyName.setText(houseName)
                ImageUtil.loadImage(activity.mContext, activity.findViewById<ImageView>(R.id.iv_file_1), photoOne)
                ImageUtil.loadImage(activity.mContext, activity.findViewById<ImageView>(R.id.iv_file_2), photoTwo)
                footView.findViewById<TextView>(R.id.tv_submit).setTriggerClickListener {
                    // Status "0" and status "1" each block resubmission with a toast. Any other
                    // status lets the user submit again.
                    if (status == "0") {
                        activity.showToast("当前正在审核中，请勿重复提交")
                        return@setTriggerClickListener
                    }
                    if (status == "1") {
                        activity.showToast("您已审核通过，请勿重复提交")
                        return@setTriggerClickListener
                    }
                    // The fetched record's id is copied into the params before the shared upload
                    // path runs.
                    activity.certificationParams.id = id
                    // Inside activity.run the activity is the innermost receiver, so photoOne and
                    // photoTwo here refer to the activity's picked files, not the fetched record's
                    // images.
                    activity.run {
                        certificationParams.userId = app.userInfo.id
                        certificationParams.type = "3"
                        certificationParams.houseAddress = activity.etPropertyLocation.getTextString()
                        certificationParams.houseName = activity.etPropertyName.getTextString()
                        if (photoOne == null || photoTwo == null) {
                            activity.showToast("请重新更换认正照片")
                            return@setTriggerClickListener
                        }
                        activity.uploadImages()
                    }
                }
            }
        }

        override fun onError(code: Int, msg: String) {
            CommonUtil.showToast(msg)
        }
    }

    class CertificationFailAction() : ApiFailAction() {
        override fun onFail(msg: String) {

        }
    }

    /**
     * Opens this screen from any context. No extras are passed, because the screen loads its own
     * state.
     */
    companion object Navigator {
        fun start(context: Context) {
            context.startActivity(Intent(context, RealEstateCertificationActivity::class.java))
        }
    }
}
