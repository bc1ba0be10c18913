/*
 * Runs a form for certifying one or more vehicles. A header holds the vehicle count, type, brand
 * and two photos, rows below hold further vehicles, and a footer holds the add-vehicle and submit
 * buttons. Photos come back either through the picker's take-complete listener or through
 * onActivityResult, and both paths reach handleImageResult, keyed by request code. On submit, the
 * header photos are compressed and handed with certificationParams to the presenter, which answers
 * through onSubmitSuccess or onSubmitFailure. At startup an earlier type "2" certification is
 * fetched, which can prefill the form and replace the submit handler with a status-aware one.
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

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.Certification
import com.elsavel.dorviren.model.bean.DictParam
import com.elsavel.dorviren.model.params.CertificationParams
import com.elsavel.dorviren.model.params.VehicleCertificationParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.ImageUtil
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.Token2UrlFunc
import com.elsavel.dorviren.widget.MyTextWatcher
import com.elsavel.dorviren.widget.linkmandialog.ListDialog
import com.ruanyun.imagepicker.AndroidImagePicker
import com.ruanyun.imagepicker.compressimage.CompressImageProxy
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback
import com.ruanyun.imagepicker.compressimage.CompressTaskResult
import com.ruanyun.imagepicker.ui.ImagesGridActivity

import app.presenter.CertificationPresenter
import app.util3.getTextString
import app.util3.setTriggerClickListener

import contract.CertificationView

import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.activity_vehicle_certification.*

import java.io.File

import javax.inject.Inject

/**
 * Acts as the picker's take-complete listener, the presenter's CertificationView and the type
 * dialog's action listener, so callbacks from all three land on this one instance.
 */
class VehicleCertificationActivity : BaseActivity(), AndroidImagePicker.OnPictureTakeCompleteListener, CertificationView, ListDialog.OnActionClickListener {

    /**
     * Attached in onCreate before initView runs and detached in onDestroy, so submit results can
     * only arrive between those calls.
     */
    @Inject
    lateinit var presenter: CertificationPresenter

    val listDialog by lazy { ListDialog(mContext) }

    /**
     * The options the type dialog shows; selectValue copies the chosen entry's name into both the
     * header label and certificationParams.carType.
     */
    val vehicleTypes = arrayListOf(
        DictParam("", "小型汽车", "1"),
        DictParam("", "货车", "2")
    )

    private lateinit var imagePicker: AndroidImagePicker
    lateinit var headAdapter: RvHeaderFootViewAdapter<VehicleCertificationParams>

    private lateinit var tvVehicleCount: TextView
    private lateinit var tvVehicleType: TextView
    private lateinit var etVehicleBrands: EditText
    private lateinit var ivFile1: ImageView
    private lateinit var ivFile2: ImageView

    /**
     * The single request object shared by selectValue, loadCertificationStatus and both submit
     * handlers; each of them writes fields into it before image2Token sends it.
     */
    val certificationParams: CertificationParams = CertificationParams()

    /**
     * Adapter position of the row whose photo is being picked; CODE_IMAGE_3 results are written to
     * datas[currentPosition - 1].
     */
    var currentPosition = 0
    val adapter by lazy {
        VehicleAdapter(mContext, arrayListOf())
    }

    //压缩图片的服务
    private val compressImageProxy: CompressImageProxy = CompressImageProxy()
    /**
     * Set at the start of initView; image2Token depends on it, so it must not run earlier.
     */
    private lateinit var imageProxyService: CompressImageProxyService
    /**
     * Set only by a CODE_IMAGE_1 result; both submit paths refuse to upload while it is null,
     * while file2 may stay null.
     */
    var file1: File? = null
    private var file2: File? = null

    fun initView() {
        imageProxyService =
            compressImageProxy.getProxyService<CompressImageProxyService>(CompressImageProxyService::class.java)
        // getInstance returns a shared picker, which is why onDestroy removes the listener added
        // here.
        imagePicker = AndroidImagePicker.getInstance()
        imagePicker.setSelectMode(0)
        imagePicker.addOnPictureTakeCompleteListener(this)
        topbar.setTopBarClickListener(this)
        // The header and footer are added to headAdapter, which wraps adapter, so row positions
        // seen by the adapter begin at 1 and are one above their index in datas.
        headAdapter = RvHeaderFootViewAdapter<VehicleCertificationParams>(adapter, mContext)
        recyclerView.adapter = headAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        //HeadView
        val headView = layoutInflater.inflate(R.layout.layout_haedview_vehicle, recyclerView, false)
        tvVehicleCount = headView.findViewById(R.id.tv_vehicle_count)
        tvVehicleType = headView.findViewById(R.id.tv_vehicle_type)
        etVehicleBrands = headView.findViewById(R.id.et_vehicle_brands)
        ivFile1 = headView.findViewById(R.id.iv_file_1)
        ivFile2 = headView.findViewById(R.id.iv_file_2)
        tvVehicleType.setTriggerClickListener { listDialog.showDialog(vehicleTypes,1,true) }
        listDialog.setOnActionClickListener(this)
        headView.findViewById<RelativeLayout>(R.id.rl_file_1).setTriggerClickListener { openImagePicker(CODE_IMAGE_1) }
        headView.findViewById<RelativeLayout>(R.id.rl_file_2).setTriggerClickListener { openImagePicker(CODE_IMAGE_2) }
        headAdapter.addHeaderView(headView)
        //FootView
        val footView = layoutInflater.inflate(R.layout.layout_footview_vehicle, recyclerView, false)
        // Appends an empty vehicle row. The count adds one to itemCount for the vehicle in the
        // header, so one added row shows 2.
        footView.findViewById<LinearLayout>(R.id.ll_add_takethelist).setTriggerClickListener {
            adapter.datas.add(VehicleCertificationParams())
            adapter.notifyDataSetChanged()
            headAdapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(adapter.itemCount)
            tvVehicleCount.text = "${adapter.itemCount + 1}辆"
        }
        //提交认证
        footView.findViewById<TextView>(R.id.tv_vehicle_certification).setTriggerClickListener {
            certificationParams.userId = app.userInfo.id
            certificationParams.type = "2"
            certificationParams.carBrand = etVehicleBrands.getTextString()
            if (CommonUtil.isNotEmpty(certificationParams.carBrand) && CommonUtil.isNotEmpty(certificationParams.carType)
                && file1 != null
            ) {
                image2Token()
            } else {
                showToast("请填写所有内容")
            }
        }
        headAdapter.addFootView(footView)

        // Removes the row at it - 1 in datas, then rebinds every row from it to the end so that
        // titles and the positions held by click closures move down. Example: with three rows,
        // deleting position 1 removes index 0, leaving itemCount 2 and rebinding range (1, 2).
        adapter.onDeleteClick = {
            adapter.datas.removeAt(it - 1)
            adapter.notifyItemRemoved(it)
            adapter.notifyItemRangeChanged(it, adapter.itemCount - it + 1)
            headAdapter.notifyItemRemoved(it)
            headAdapter.notifyItemRangeChanged(it, adapter.itemCount - it + 1)
            tvVehicleCount.text = "${adapter.itemCount + 1}辆"
        }
        // Remembers which row asked for a photo, because the picked result comes back later with
        // only the request code.
        adapter.onCountClick = { position, code ->
            currentPosition = position
            openImagePicker(code)
        }
        // Passes footView so a successful response can replace the submit listener on the footer
        // button.
        loadCertificationStatus("2",footView)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VehicleCertificationActivity::class.java)
            context.startActivity(intent)
        }

        const val CODE_IMAGE_1 = 1001
        const val CODE_IMAGE_2 = 1002
        const val CODE_IMAGE_3 = 1003
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_certification)
        immerse()
        // The view is attached before initView, so the network call that initView starts reports
        // to an attached presenter.
        presenter.attachView(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the shared picker so it is not held after it is destroyed.
        imagePicker.removeOnPictureTakeCompleteListener(this)
        presenter.detachView()
    }

    private fun openImagePicker(requestCode: Int) {
        /** 会跳转到选择图片九宫格页面 进行图片选择 */
        ImagesGridActivity.start(this, requestCode)
    }

    /**
     * The dialog may deliver a null param, in which case both the label and carType are cleared.
     */
    override fun selectValue(position: Int, param: DictParam?) {
        tvVehicleType.text = param?.name
        certificationParams.carType = param?.name
    }

    override fun confirm(
        position: Int,
        successKeys: MutableList<String>?,
        succA: MutableList<String>?
    ) {
    }

    /**
     * Asks the server for this user's certification of the given type. When data is a
     * Certification, the method fills the header and certificationParams from it and swaps in a
     * submit handler that checks the status first.
     */
    fun loadCertificationStatus(type:String,footView:View){
        ApiManger.getApiService().getCertificationStatus(app.userInfo.id,type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<Certification>>(mContext) {
                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                }

                override fun onSuccess(result: ResultBase<Certification>) {
                    val data = result.data
                    // A null or non-Certification body leaves the form empty and the default
                    // submit handler in place.
                    if (data is Certification){
                        tvVehicleType.text = data.carType
                        etVehicleBrands.setText(data.carBrand)
                        ImageUtil.loadImage(
                            mContext,
                            findViewById<ImageView>(R.id.iv_file_1),
                            data.photoOne
                        )
                        ImageUtil.loadImage(
                            mContext,
                            findViewById<ImageView>(R.id.iv_file_2),
                            data.photoTwo
                        )
                        certificationParams.id = data.id
                        certificationParams.userId = app.userInfo.id
                        certificationParams.type = "2"
                        certificationParams.carType = data.carType
                        certificationParams.carBrand = data.carBrand
                        certificationParams.photoOne = data.photoOne2
                        // Replaces the listener set in initView. Status "0" and "1" block
                        // resubmission. Any other status lets the user resubmit, but only after a
                        // new first photo has been picked, since file1 is the only photo field
                        // checked.
                        footView.findViewById<TextView>(R.id.tv_vehicle_certification).setTriggerClickListener {
                            if ("0".equals(data.status)) {
                                showToast("当前正在审核中，请勿重复提交")
                            } else if ("1".equals(data.status)) {
                                showToast("您已审核通过，请勿重复提交")
                            } else {
                                // Only the brand is reread from the view here; carType keeps the
                                // fetched value unless selectValue has changed it since.
                                certificationParams.carBrand = etVehicleBrands.getTextString()
                                if (file1 != null) {
                                    image2Token()
                                } else {
                                    showToast("请重新更换认证照片")
                                }
                            }
                        }
                    }
                }
            }, object : ApiFailAction(){
                override fun onFail(msg: String) {
                }
            })
    }

    /**
     * A submitted application closes the screen, not just the loading dialog.
     */
    override fun onSubmitSuccess() {
        disMissLoading()
        finish()
    }

    override fun onSubmitFailure() {
        disMissLoading()
    }

    /**
     * A null path is ignored, so the stored photos stay as they were.
     */
    override fun onPictureTakeComplete(picPaths: String?, requestCode: Int) {
        if (picPaths == null) {
            return
        }
        handleImageResult(requestCode, picPaths)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing "selected_pic" extra leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val picPath = data.getStringExtra("selected_pic")
            if (picPath == null) {
                return
            }
            handleImageResult(requestCode, picPath)
        }
    }

    /**
     * Stores the picked file for the slot named by the request code and shows it at once; unknown
     * codes are ignored.
     */
    private fun handleImageResult(requestCode: Int, obtainPath: String) {
        when (requestCode) {
            CODE_IMAGE_1 -> {
                file1 = File(obtainPath)
                ImageUtil.loadFileImage(mContext, ivFile1, file1)
            }
            CODE_IMAGE_2 -> {
                file2 = File(obtainPath)
                ImageUtil.loadFileImage(mContext, ivFile2, file2)
            }
            CODE_IMAGE_3 -> {
                // Relies on currentPosition having been set by onCountClick for the same pick;
                // both adapters are notified because the row is shown through headAdapter.
                adapter.datas[currentPosition - 1].photo1 = File(obtainPath)
                adapter.notifyItemChanged(currentPosition)
                headAdapter.notifyItemChanged(currentPosition)
            }
            else -> {

            }
        }
    }

    /**
     * The loading dialog shown here is dismissed in onCompresFail, or in onSubmitFailure or
     * onSubmitSuccess, when the presenter reports back.
     */
    private fun image2Token() {
        showLoading("上传中")
        //压缩
        val arrayList = ArrayList<Token2UrlFunc.InputInfo>()
        // The names "photoOne" and "photoTwo" travel through compression as paramsName and become
        // the names of the upload inputs.
        arrayList.add(Token2UrlFunc.InputInfo("photoOne", file1))
        arrayList.add(Token2UrlFunc.InputInfo("photoTwo", file2))
        imageProxyService.getCompressTask("",arrayList).start(object : CompressTaskCallback<Array<CompressTaskResult>>(){

            override fun onCompresComplete(compressResults: Array<CompressTaskResult>) {
                //提交
                val token2UrlInputs = ArrayList<Token2UrlFunc.InputInfo>()
                // Rebuilds the upload inputs from the compressed files, keeping each one's
                // parameter name.
                compressResults.forEach{
                    token2UrlInputs.add(Token2UrlFunc.InputInfo(it.paramsName,it.imageFile))
                }
                presenter.uploadCertification(certificationParams, token2UrlInputs)
            }

            override fun onCompresFail(throwable: Throwable) {
                disMissLoading()
                showToast("图片处理失败，请重新选择")
            }
        })
    }

    /**
     * Binds each extra vehicle row. Row events go back to the activity through two callback
     * properties that are no-ops until initView assigns them.
     */
    class VehicleAdapter(context: Context?, list: MutableList<VehicleCertificationParams>?) :
        RvCommonAdapter<VehicleCertificationParams>(
            context,
            R.layout.item_list_vehicle_certification,
            list
        ) {

        var onDeleteClick: ((position: Int) -> Unit) = {

        }

        var onCountClick: ((position: Int, code: Int) -> Unit) = { position: Int, code: Int ->

        }

        override fun convert(
            holder: ViewHolder,
            item: VehicleCertificationParams,
            position: Int
        ) {
            // The header vehicle is the first, so row position 1 is titled with the numeral for
            // two.
            holder.setText(R.id.tv_count_name, "车辆" + countToChinese(position))
            // The position is captured when the row is bound, which is why deletion rebinds the
            // rows after it.
            holder.setOnClickListener(R.id.iv_delete, View.OnClickListener {
                onDeleteClick(position)
            })

            (holder.getView(R.id.tv_vehicle_type) as TextView).apply {
                text = item.vehicleType
                setTriggerClickListener {

                }
            }

            val etVehicleBrands = holder.getView(R.id.et_vehicle_brands) as EditText
            etVehicleBrands.clearFocus()

            // Rows are recycled, so the watcher from the previous binding is kept in the view's
            // tag and removed before setText. Otherwise setText would write this item's brand into
            // the item bound before it.
            val textWatcher = etVehicleBrands.tag
            if (textWatcher is TextWatcher) {
                etVehicleBrands.removeTextChangedListener(textWatcher)
            }
            etVehicleBrands.setText(item.vehicleBrands)
            val watcher = object : MyTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    // An emptied field stores null rather than an empty string.
                    if (TextUtils.isEmpty(editable)) {
                        item.vehicleBrands = null
                    } else {
                        item.vehicleBrands = editable.toString()
                    }
                }
            }
            etVehicleBrands.addTextChangedListener(watcher)
            etVehicleBrands.tag = watcher

            holder.setOnClickListener(R.id.rl_file_1, View.OnClickListener {
                onCountClick(position, CODE_IMAGE_3)
            })
            val ivFile1 = holder.getView(R.id.iv_file_1) as ImageView
            // The thumbnail is hidden until a photo is picked for this row.
            if (item.photo1 != null) {
                ivFile1.visibility = View.VISIBLE
                ImageUtil.loadFileImage(mContext, ivFile1, item.photo1)
            } else {
                ivFile1.visibility = View.GONE
            }
        }

        /**
         * Positions 1 to 9 give the Chinese numeral for position + 1, and any other position gives
         * position + 1 in digits; for example, 0 gives "1" and 10 gives "11".
         */
        private fun countToChinese(position: Int): String {
            return when (position) {
                1 -> {
                    "二"
                }
                2 -> {
                    "三"
                }
                3 -> {
                    "四"
                }
                4 -> {
                    "五"
                }
                5 -> {
                    "六"
                }
                6 -> {
                    "七"
                }
                7 -> {
                    "八"
                }
                8 -> {
                    "九"
                }
                9 -> {
                    "十"
                }
                else -> {
                    (position + 1).toString()
                }
            }

        }
    }

}
