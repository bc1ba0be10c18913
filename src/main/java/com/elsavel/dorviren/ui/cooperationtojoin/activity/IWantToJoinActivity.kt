/*
 * Runs a franchise application form. The user fills in personal details through pickers, map
 * screens and a file screen. Every value collects in the single shopApply object, which the submit
 * button checks field by field and then posts. Map and file results return through
 * onActivityResult with request codes 45, 46 and 47. When started with obtainApplicationRecords
 * set, the activity first fetches the existing application and fills the views from it, locking
 * the form if it was approved. A remote résumé is downloaded into app storage before
 * QbSdk.openFileReader opens it, and each condition section loads its HTML text when tapped.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Space
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.franchise.ConditionAdapter
import app.filepicker.ui.MediaFileScanner
import app.util3.isNetUrl
import app.util3.applyDefaultPickerStyle
import app.util3.getTextString
import app.util3.setTriggerClickListener

import cn.addapp.pickers.listeners.OnItemPickListener
import cn.addapp.pickers.picker.SinglePicker

import com.elsavel.filepicker.FileInfo
import com.elsavel.filepicker.MediaStoreActivity
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.AddStoreApply
import com.elsavel.dorviren.model.bean.WebView
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.SharePopWindow
import com.elsavel.dorviren.widget.TopBar
import com.elsavel.dorviren.widget.ValidCodeTextView
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPointActivity
import com.ruanyun.imagepicker.permissions.PermissionsManager
import com.ruanyun.imagepicker.permissions.PermissionsResultAction
import com.tencent.smtt.sdk.QbSdk

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.buffer
import okio.sink
import okio.source

import rx.Observer

/**
 * Form state lives in two places: the views, and shopApply. Pick listeners and result handlers
 * write to both at once. Free-text fields are copied into shopApply only when submit is pressed.
 */
class IWantToJoinActivity : BaseActivity() {

    /**
     * Read from the launch intent in onCreate. When true, the saved application is fetched and
     * shown instead of starting from an empty form.
     */
    private var obtainApplicationRecords = false

    /**
     * Built lazily, so no dialog object exists unless loadMyApplication reports a status that
     * shows one.
     */
    val commonDialog: CommonDialog by lazy { CommonDialog(mContext) }

    companion object {
        /**
         * The extra key must match the key read by getBooleanExtra in onCreate. Otherwise the flag
         * silently falls back to false.
         */
        fun start2(context: Context, obtainApplicationRecords: Boolean) {
            val intent = Intent(context, IWantToJoinActivity::class.java)
            intent.putExtra("obtainApplicationRecords", obtainApplicationRecords)
            context.startActivity(intent)
        }
    }


    /**
     * 分享链接中的邀请码
     */
    var invitationCode: String? = null

    /**
     * Created on first use by onTopBarRightTextClick and then reused for every later share.
     */
    val sharePopWindow by lazy {
        SharePopWindow(mContext)
    }

    /**
     * One picker entry pairs the numeric age that is sent to the server with the label that is
     * shown.
     */
    @Keep
    data class Age(val ageValue: Int, val age: String) {
        /**
         * Returns only the label, so anything that renders entries as strings shows text like
         * "25岁" instead of the data-class form.
         */
        override fun toString(): String {
            return age
        }
    }

    val agePicker by lazy {
        // The range 20..60 is inclusive, so the picker holds 41 entries, from "20岁" to "60岁".
        val data: ArrayList<Age> = arrayListOf()
        (20..60).forEach { data.add(Age(it, "${it}岁")) }

        val onePicker =
            SinglePicker(this, data)
        onePicker.applyDefaultPickerStyle(mContext)
        onePicker.setCanLoop(false)

        // A new instance works as the initial selection because data-class equality compares both
        // fields. Age(40, "40岁") therefore equals the list entry built for 40.
        val defaultAge = Age(40, "40岁")

        onePicker.setSelectedItem(defaultAge)

        // Updates the visible label and the value to submit in one step. shopApply.age holds the
        // number as a string, for example "35", without the suffix.
        onePicker.setOnItemPickListener(object : OnItemPickListener<Age> {
            override fun onItemPicked(index: Int, item: Age?) {
                findViewById<TextView>(R.id.tvAge).text = item?.age
                shopApply.age = item?.ageValue.toString()
            }
        })
        onePicker
    }

    /**
     * Reads the current text on each access instead of caching it, so the submit handler always
     * sees what is typed at that moment.
     */
    val invitationCodeInput: String
        get() {
            return findViewById<AppCompatEditText>(R.id.editInvitationCode).getTextString()
        }

    val contactInput: String
        get() {
            return findViewById<AppCompatEditText>(R.id.tvContact).getTextString()
        }

    val verificationCodeInput: String
        get() {
            return findViewById<AppCompatEditText>(R.id.editVerificationCode).getTextString()
        }

    /**
     * The chosen text itself, not its index, is stored in shopApply.education. The options must
     * therefore match the values the server expects.
     */
    val educationPicker by lazy {
        val onePicker =
            SinglePicker(
                this,
                arrayListOf<String>("初中以下", "初中", "中专", "高中", "大专", "本科", "硕士", "博士")
            )

        onePicker.applyDefaultPickerStyle(mContext)

        onePicker.setCanLoop(false)

        onePicker.setOnItemPickListener(object : OnItemPickListener<String> {
            override fun onItemPicked(index: Int, item: String) {
                findViewById<TextView>(R.id.tvEducation).text = item
                shopApply.education = item
            }
        })
        onePicker
    }

    /**
     * Works the same way as the education picker. The chosen label goes both to tvCareer and to
     * shopApply.profession.
     */
    val careerPicker by lazy {
        val onePicker =
            SinglePicker(
                this,
                arrayListOf("政府单位", "事业单位", "国企", "外企", "私企", "自营公司", "个体户", "自由职业")
            )

        onePicker.applyDefaultPickerStyle(mContext)
        onePicker.setCanLoop(false)

        onePicker.setOnItemPickListener(object : OnItemPickListener<String> {
            override fun onItemPicked(index: Int, item: String) {
                findViewById<TextView>(R.id.tvCareer).text = item
                shopApply.profession = item
            }
        })
        onePicker
    }

    /**
     * The budget ranges are stored as the displayed text, for example "5-10万", in
     * shopApply.investmentBudget.
     */
    val budgetPicker by lazy {
        val onePicker =
            SinglePicker(this, arrayListOf("1-5万", "5-10万", "10万以上"))

        onePicker.applyDefaultPickerStyle(mContext)

        onePicker.setCanLoop(false)

        onePicker.setOnItemPickListener(object : OnItemPickListener<String> {
            override fun onItemPicked(index: Int, item: String) {
                findViewById<TextView>(R.id.tvBudget).text = item
                shopApply.investmentBudget = item
            }
        })
        onePicker
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled screen or a missing result intent leaves the form unchanged for all three
        // request codes.
        if (intent == null || resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            // Result of the map screen launched from tvaddress. The home-address fields of
            // shopApply are filled, and coordinates are stored as strings.
            45 -> {
                // 住址
                intent.getParcelableExtra<ChoicePointInfo>("choice_point_info")
                    ?.let {
                        shopApply.nowProvince = it.province
                        shopApply.nowCity = it.city
                        shopApply.nowDistrict = it.district
                        shopApply.nowAddress = it.name
                        shopApply.nowLatitude = it.latitude.toString()
                        shopApply.nowLongitude = it.longitude.toString()
                        // The label joins province, city, district and place name with no
                        // separators, for example "A省B市C区D路".
                        findViewById<TextView>(R.id.tvaddress).text =
                            "${it.province}${it.city}${it.district}${it.name}"
                    }
            }
            // Result of the map screen launched from tvLocation. It fills the location* fields,
            // which the submit check tests through locationAddress.
            46 -> {
                // 拟加盟地址
                intent.getParcelableExtra<ChoicePointInfo>("choice_point_info")
                    ?.let {
                        shopApply.locationProvince = it.province
                        shopApply.locationCity = it.city
                        shopApply.locationDistrict = it.district
                        shopApply.locationAddress = it.name
                        shopApply.locationLatitude = it.latitude.toString()
                        shopApply.locationLongitude = it.longitude.toString()
                        findViewById<TextView>(R.id.tvLocation).text =
                            "${it.province}${it.city}${it.district}${it.name}"
                    }
            }
            // Result of the file picker launched from tvResume. The file is uploaded at once, and
            // shopApply.resume receives the value returned by the upload.
            47 -> {
                // 上传简历
                intent.getParcelableExtra<FileInfo>("EXTRA_DATA_PATH")?.run {
                    if (this.filePath.isNullOrEmpty()) {
                        showToast("未选择文件")
                        return
                    }
                    // resumePath now holds a local path, so a later tap on examine opens it
                    // directly instead of downloading it.
                    resumePath = this.filePath
                    // The label shows only the part after the last "/": ".../docs/cv.pdf" becomes
                    // "cv.pdf". A path with no "/" is shown whole, because lastIndexOf returns -1
                    // and -1 + 1 is 0.
                    findViewById<TextView>(R.id.tvResume).text =
                        resumePath.substring(resumePath.lastIndexOf("/") + 1)
                    findViewById<TextView>(R.id.examine).visibility = View.VISIBLE
                    // The loading indicator is cleared by onCompleted or onError. Only onNext
                    // stores the upload result.
                    showLoading("上传文件...")
                    ApiManger.uploadFile(resumePath, object : Observer<String> {
                        override fun onNext(t: String) {
                            shopApply.resume = t
                        }

                        override fun onCompleted() {
                            disMissLoading()
                        }

                        override fun onError(e: Throwable?) {
                            disMissLoading()
                            showToast("文件上传失败")
                        }

                    })
                } ?: showToast("未选择文件")
            }
        }
    }

    /**
     * Only the permission flow started from the examine click depends on this method.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on to PermissionsManager, which is what calls onGranted or onDenied
        // in the examine handler.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_i_want_to_join)
        setGradientStatus()
        findViewById<TopBar>(R.id.topbar).setTopBarClickListener(this)
        // Must run after setContentView, because loadMyApplication writes into views as soon as
        // its response arrives.
        obtainApplicationRecords = intent.getBooleanExtra("obtainApplicationRecords", false)
        if (obtainApplicationRecords) {
            loadMyApplication()
        }

        // Fetched on every launch. It only supplies the invitation code used when sharing.
        loadShopInfo()
        // The adapter is lazy, so this line creates the five condition rows. Their text stays
        // empty until a row is tapped.
        findViewById<RecyclerView>(R.id.recyclerList).also {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = conditionAdapter
        }
        findViewById<TextView>(R.id.xieyi).setTriggerClickListener(block = {
            FranchiseAgreementActivity.start(mContext)
        })
        // The gender radios cannot be toggled by the user. They only mirror app.userInfo.sex through
        // setGender.
        val radioMale = findViewById<RadioButton>(R.id.radio_male)
        radioMale.isClickable = false
        val radioFemale = findViewById<RadioButton>(R.id.radio_female)
        radioFemale.isClickable = false
        // Gender is shown from the logged-in user's profile, not from the form. The submit handler
        // also copies app.userInfo.sex into shopApply.sex.
        setGender(app.userInfo.sex)

        // The four marital radios are kept exclusive by hand. Each tap checks the tapped button,
        // clears the other three and sets maritalStatus. The "other" button stores null.
        findViewById<RadioButton>(R.id.radio_other).setTriggerClickListener(block = {
            shopApply.maritalStatus=null
            radioButtons.forEach { it.isChecked = it == findViewById<RadioButton>(R.id.radio_other) }
        })
        findViewById<RadioButton>(R.id.radio_married).setTriggerClickListener(block = {
            shopApply.maritalStatus="已婚"
            radioButtons.forEach { it.isChecked = it == findViewById<RadioButton>(R.id.radio_married) }
        })
        findViewById<RadioButton>(R.id.radio_unmarried).setTriggerClickListener(block = {
            shopApply.maritalStatus="未婚"
            radioButtons.forEach { it.isChecked = it == findViewById<RadioButton>(R.id.radio_unmarried) }
        })
        findViewById<RadioButton>(R.id.radio_divorced).setTriggerClickListener(block = {
            shopApply.maritalStatus="离异"
            radioButtons.forEach { it.isChecked = it == findViewById<RadioButton>(R.id.radio_divorced) }
        })
        // The picker is built on first tap, once views exist, because its listener calls
        // findViewById.
        findViewById<TextView>(R.id.tvAge).setTriggerClickListener(block = {
            agePicker.show()
        })
        // Request code 45 sends the chosen point to the home-address branch of onActivityResult.
        // Code 46 below sends it to the location branch.
        findViewById<TextView>(R.id.tvaddress).setTriggerClickListener(block = {
            MapPointActivity.launcher.startFromActivity(this, 45)
        })

        findViewById<TextView>(R.id.tvEducation).setTriggerClickListener(block = {
            educationPicker.show()
        })

        findViewById<TextView>(R.id.tvCareer).setTriggerClickListener(block = {
            careerPicker.show()
        })


        // Request code 47 leads to the résumé upload branch of onActivityResult.
        findViewById<TextView>(R.id.tvResume).setTriggerClickListener(block = {
            MediaStoreActivity.start(this, 47)
        })
        // Scans media files on a plain background thread, keeping the work off the main thread,
        // and passes null for the second argument.
        object : Thread() {
            override fun run() {
                super.run()
                MediaFileScanner.getInstance().scanAllTypes(this@IWantToJoinActivity, null)
            }
        }.start()



        // The examine label becomes visible only after a résumé path is set, either by an upload
        // or by a loaded application.
        findViewById<TextView>(R.id.examine).setTriggerClickListener {
            // Remote addresses must be downloaded before they can be opened. Local paths go
            // straight to the file reader.
            if (resumePath.isNetUrl()) {
                // Storage permissions are requested at runtime only on API 23 and above. On older
                // versions the download starts directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionsManager.getInstance()
                        .requestPermissionsIfNecessaryForResult(
                            this, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), object : PermissionsResultAction() {
                                override fun onGranted() {

                                    downloadResume()
                                }

                                override fun onDenied(permission: String) {
                                    showToast("没有文件读写权限")
                                }
                            }
                        )
                } else {
                    downloadResume()
                }
            } else {
                QbSdk.openFileReader(mContext, resumePath, null) {
                    LogX.d(TAG, "打开文件  it = $it")
                }
            }
        }
        findViewById<TextView>(R.id.tvBudget).setTriggerClickListener(block = {
            budgetPicker.show()
        })
        findViewById<TextView>(R.id.tvLocation).setTriggerClickListener(block = {
            MapPointActivity.launcher.startFromActivity(this, 46)
        })

        // Only an empty phone number is rejected before the SMS request. The number's format is
        // left to the server.
        findViewById<ValidCodeTextView>(R.id.verificationCode).setTriggerClickListener(block = {
            if (contactInput.isEmpty()) {
                showToast("请输入手机号")
                return@setTriggerClickListener
            }
            requestSmsCode()
        })
        // Copies the typed fields into shopApply first, then checks the fields in a fixed order.
        // The first empty one shows its toast and stops the handler, so only one message appears
        // per tap.
        findViewById<TextView>(R.id.bt_submit).setTriggerClickListener(block = {
            shopApply.nickName =
                findViewById<AppCompatEditText>(R.id.userName).getTextString()
            shopApply.sex = app.userInfo.sex
            shopApply.contactInformation = contactInput
            shopApply.code = verificationCodeInput

            shopApply.superiorInvitationCode = invitationCodeInput

            when {
                // Picker-backed fields, such as age and education, stay null until the user picks
                // something or a loaded application fills them.
                shopApply.nickName.isNullOrEmpty() -> {
                    showToast("请输入姓名")
                    return@setTriggerClickListener
                }
                shopApply.age.isNullOrEmpty() -> {
                    showToast("请选择年龄")
                    return@setTriggerClickListener
                }
                shopApply.nowCity.isNullOrEmpty() -> {
                    showToast("请选择住址")
                    return@setTriggerClickListener
                }
                shopApply.nowCity.isNullOrEmpty() -> {
                    showToast("请选择住址")
                    return@setTriggerClickListener
                }
                shopApply.education.isNullOrEmpty() -> {
                    showToast("请选择学历")
                    return@setTriggerClickListener
                }
                shopApply.profession.isNullOrEmpty() -> {
                    showToast("请选择职业")
                    return@setTriggerClickListener
                }

                shopApply.investmentBudget.isNullOrEmpty() -> {
                    showToast("请选择预算")
                    return@setTriggerClickListener
                }

                shopApply.locationAddress.isNullOrEmpty() -> {
                    showToast("请选择拟选址")
                    return@setTriggerClickListener
                }

                shopApply.contactInformation.isNullOrEmpty() -> {
                    showToast("请填写联系方式")
                    return@setTriggerClickListener
                }

                shopApply.code.isNullOrEmpty() -> {
                    showToast("请填写验证码")
                    return@setTriggerClickListener
                }
                else -> {
                    // The agreement checkbox is checked last, so every field must already be
                    // filled before its message can appear.
                    if (findViewById<CheckBox>(R.id.check).isChecked) {
                        submitApplication()
                    } else {
                        showToast("请先同意加盟入驻协议")
                    }
                }
            }


        })

    }

    /**
     * Only the invitation code is kept. Failures go to the base handlers with no toast of their
     * own, which leaves invitationCode null.
     */
    fun loadShopInfo() {
        ApiManger.getApiService().myFranchiseStoreDetails
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<ShopInfo?>>() {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun onSuccess(t: ResultBase<ShopInfo?>?) {
                    // A missing response or missing data sets the code to null. The share link
                    // then uses an empty string through orEmpty.
                    invitationCode = t?.data?.invitationCode
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String?) {
                    super.onFail(msg)
                }

            })
    }

    fun requestSmsCode() {
        // The phone number is read again from the field at call time. The second argument is
        // passed through to getSmsCode unchanged.
        ApiManger.getApiService().getSmsCode(contactInput, "4")
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<*>>() {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    showToast(msg)
                }

                override fun onSuccess(t: ResultBase<*>?) {
                    showToast(t?.message)
                    // The countdown on the code button starts only after the server accepts the
                    // request, so a failed request can be retried at once.
                    findViewById<ValidCodeTextView>(R.id.verificationCode).start()
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String?) {
                    super.onFail(msg)
                }

            })
    }

    /**
     * Stops the countdown before the base class is destroyed, so it does not keep running after
     * the screen is gone.
     */
    override fun onDestroy() {
        findViewById<ValidCodeTextView>(R.id.verificationCode).stop()
        super.onDestroy()
    }


    /**
     * Turns the form read-only for an approved application. Selectors get empty click blocks, the
     * inputs, marital radios and submit button are disabled, and the verification-code row is
     * hidden.
     */
    private fun showSuccessState() {

        findViewById<AppCompatEditText>(R.id.userName).run {
            isEnabled = false
        }
        findViewById<TextView>(R.id.tvAge).run {
            setTriggerClickListener(block = {

            })
        }

        findViewById<TextView>(R.id.tvaddress).run {
            setTriggerClickListener(block = {

            })
        }

        findViewById<RadioButton>(R.id.radio_other).run {
            setTriggerClickListener(block = {

            })
        }
        findViewById<RadioButton>(R.id.radio_married).run {
            setTriggerClickListener(block = {

            })
        }
        findViewById<RadioButton>(R.id.radio_unmarried).run {
            setTriggerClickListener(block = {

            })
        }
        findViewById<RadioButton>(R.id.radio_divorced).run {
            setTriggerClickListener(block = {

            })
        }

        // The marital radios are also disabled outright, because their empty click blocks alone
        // would not stop a tap from changing the checked state.
        findViewById<RadioButton>(R.id.radio_other).run {
            this.isEnabled = false
        }
        findViewById<RadioButton>(R.id.radio_married).run {
            this.isEnabled = false
        }
        findViewById<RadioButton>(R.id.radio_unmarried).run {
            this.isEnabled = false
        }
        findViewById<RadioButton>(R.id.radio_divorced).run {
            this.isEnabled = false
        }

        findViewById<TextView>(R.id.tvEducation).run {
            setTriggerClickListener(block = {

            })
        }

        findViewById<TextView>(R.id.tvCareer).run {
            setTriggerClickListener(block = {

            })
        }

        findViewById<TextView>(R.id.tvResume).run {
            setTriggerClickListener(block = {

            })
        }

        findViewById<TextView>(R.id.tvBudget).run {
            setTriggerClickListener(block = {

            })
        }

        findViewById<TextView>(R.id.tvLocation).run {
            setTriggerClickListener(block = {

            })
        }

        // Hides the verification-code row and its spacer, since an approved application is not
        // submitted again.
        findViewById<LinearLayout>(R.id.ll_yanzhenma).visibility = View.GONE
        findViewById<Space>(R.id.ll_view_yanzhenma).visibility = View.GONE


        findViewById<EditText>(R.id.tvContact).run {
            this.isEnabled = false
        }
        findViewById<EditText>(R.id.editInvitationCode).run {
            this.isEnabled = false
        }
        findViewById<TextView>(R.id.bt_submit).run {
            this.isEnabled = false
        }

        // The submit button now serves only as a status banner, showing the success text and
        // staying disabled.
        findViewById<TextView>(R.id.bt_submit).text = "恭喜加盟店申请成功！"
        val check = findViewById<CheckBox>(R.id.check)
        check.isChecked = true
        check.isEnabled = false
    }

    /**
     * Shares a link built from the invitation code fetched by loadShopInfo. The title uses the
     * current user's nickname, and the image is the launcher icon.
     */
    override fun onTopBarRightTextClick() {
        super.onTopBarRightTextClick()
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        sharePopWindow.setShare_imageBitmap(bitmap)
        sharePopWindow.setShare_url("https://share.example/#/league?superiorInvitationCode=" + invitationCode.orEmpty())
        sharePopWindow.setShare_title("${app.userInfo.nickName}邀请你申请加盟店")
        sharePopWindow.setCallback(object : SharePopWindow.Callback {
            override fun shareSuccess() {}
        })
        sharePopWindow.show(findViewById<TopBar>(R.id.topbar))
    }

    /**
     * Accepts "男" or "女". Any other value, including null, shows male as checked.
     */
    private fun setGender(sex: String?) {
        when (sex) {
            "男" -> {
                findViewById<RadioButton>(R.id.radio_male).isChecked = true
                findViewById<RadioButton>(R.id.radio_female).isChecked = false
            }
            "女" -> {
                findViewById<RadioButton>(R.id.radio_male).isChecked = false
                findViewById<RadioButton>(R.id.radio_female).isChecked = true
            }
            else -> {
                findViewById<RadioButton>(R.id.radio_male).isChecked = true
                findViewById<RadioButton>(R.id.radio_female).isChecked = false
            }
        }

    }

    /**
     * Lazy, so findViewById first runs on the first tap or loaded application. Both happen after
     * setContentView. The male and female radios are not in this list, so marital clicks never
     * change them.
     */
    val radioButtons: ArrayList<RadioButton> by lazy {
        arrayListOf(
            findViewById(R.id.radio_other),
            findViewById(R.id.radio_married),
            findViewById(R.id.radio_unmarried),
            findViewById(R.id.radio_divorced)
        )
    }


    /**
     * 简历路径（本地文件或网络地址）
     */
    var resumePath: String = ""

    /**
     * Downloads the remote résumé into app storage, points resumePath at the local copy and opens
     * it. Callbacks run off the main thread, so every toast and the reader call are posted with
     * runOnUiThread.
     */
    private fun downloadResume() {
        // A new client is built on each call, with 60-second write and read timeouts.
        val mOkHttpClient = OkHttpClient.Builder()
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).build()

        LogX.d(TAG, "resume = $resumePath")
        //创建一个请求，添加了url
        val request = Request.Builder().url(resumePath).get().build()
        //创建一个call
        val call = mOkHttpClient.newCall(request)
        //下载的逻辑是在onResponse里面实现的，也就是在回调里去实现
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogX.d(TAG, "onFailure() called with: call = [$call], e = [$e]")
                runOnUiThread {
                    showToast("无法打开文件")
                }
            }

            override fun onResponse(call: Call, response: Response) {

                // A null body or an unsuccessful status closes the response and shows the same
                // message as a network failure.
                val body = response.body

                if (body == null || !response.isSuccessful) {
                    response.close()
                    runOnUiThread {
                        showToast("无法打开文件")
                    }
                    return
                }

                val source = body.byteStream().source()

                // The local file name is the last path segment of the address. A download whose
                // name matches an existing file replaces it.
                val substring = resumePath.substring(resumePath.lastIndexOf("/") + 1)
                val file = File(
                    this@IWantToJoinActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                    substring
                )
                if (file.exists()) {
                    file.delete()
                    file.createNewFile()
                }
                // The inner finally closes the sink even when writing fails. The outer finally
                // closes the source on success and on failure.
                try {
                    val sink = file.sink().buffer()
                    try {
                        sink.writeAll(source)
                        sink.flush()
                    } finally {
                        sink.close()
                    }
                } catch (e: IOException) {
                    // A failed write deletes the partial file, so no broken copy is left for the
                    // reader.
                    file.delete()
                    runOnUiThread {
                        showToast("无法打开文件")
                    }
                    return
                } finally {
                    source.close()
                }
                // From here on resumePath is local. Later examine taps skip the download and open
                // this file directly.
                resumePath = file.absolutePath

                LogX.d(TAG, "absolutePath  resume = $resumePath")
                runOnUiThread {
                    QbSdk.openFileReader(mContext, resumePath, null) {
                        LogX.d(TAG, "打开文件  it = $it")
                    }
                }

            }
        })
    }

    /**
     * Posts the whole shopApply object as it stands. A successful response closes the screen, and
     * error messages from both handlers are shown as toasts.
     */
    fun submitApplication() {
        ApiManger.getApiService().saveApplicationFranchiseStore(shopApply)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<*>>() {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    showToast(msg)
                }

                override fun onSuccess(t: ResultBase<*>?) {
                    showToast(t?.message)
                    finish()
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String?) {
                    super.onFail(msg)
                    showToast(msg)
                }
            })
    }

    /**
     * Shared by the pickers, onActivityResult, the submit handler and loadMyApplication. It is
     * created with the activity, so it exists before any of them run.
     */
    val shopApply = AddStoreApply()

    /**
     * Fetches the saved application. It fills the form views from the result and shows a dialog
     * that matches the approval status.
     */
    fun loadMyApplication() {
        ApiManger.getApiService().appMyApplicationFranchiseStore
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<AddStoreApply?>>() {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    showToast(msg)
                }

                override fun onSuccess(t: ResultBase<AddStoreApply?>?) {
                    val apply = t?.data
                    // The fetched record goes to shopApply.copy before any view is filled. The
                    // view updates below read only from the fetched record.
                    shopApply.copy(apply)
                    apply?.let {
                        findViewById<TextView>(R.id.reasonForFailure).visibility = View.VISIBLE

                        // Status "3" shows the failure reason both in the label and in the dialog.
                        // Statuses "1" and "2" show fixed texts, and any other value clears the
                        // label.
                        if (it.approvalStatus=="3"){
                            findViewById<TextView>(R.id.reasonForFailure).text = "失败原因:${it.reasonFailure}"
                            commonDialog.showDialog(R.layout.dialog_pay)
                                .setText(R.id.tv_title,"提示")
                                .setText(R.id.tv_dec, "失败原因:${it.reasonFailure}")
                                .setOnDismissListener(R.id.bt_close)
                                .setOnClickListener(R.id.bt_cancel, View.OnClickListener {
                                    commonDialog.dismiss()
                                })
                        }else if(it.approvalStatus=="1"){
                            findViewById<TextView>(R.id.reasonForFailure).text = "请耐心等待审核"
                            commonDialog.showDialog(R.layout.dialog_pay)
                                .setText(R.id.tv_title,"提示")
                                .setText(R.id.tv_dec, "请耐心等待审核")
                                .setOnDismissListener(R.id.bt_close)
                                .setOnClickListener(R.id.bt_cancel, View.OnClickListener {
                                    commonDialog.dismiss()
                                })
                        }else if(it.approvalStatus=="2"){
                            findViewById<TextView>(R.id.reasonForFailure).text = "审核通过"
                            commonDialog.showDialog(R.layout.dialog_pay)
                                .setText(R.id.tv_title,"提示")
                                .setText(R.id.tv_dec, "恭喜加盟店申请成功！")
                                .setOnDismissListener(R.id.bt_close)
                                .setOnClickListener(R.id.bt_cancel, View.OnClickListener {
                                    commonDialog.dismiss()
                                })
                            // Only status "2" locks the form. Other statuses leave every control
                            // editable, so the user can change the form and submit again.
                            showSuccessState()
                        }else{
                            findViewById<TextView>(R.id.reasonForFailure).text = ""
                        }

                        findViewById<AppCompatEditText>(R.id.userName).setText(it.nickName)
                        setGender(it.sex)
                        // The suffix is added here because the server stores only the number, as
                        // written by the age picker, for example "35" becomes "35岁".
                        findViewById<TextView>(R.id.tvAge).text = "${it.age}岁"
                        findViewById<TextView>(R.id.tvaddress).text =
                            it.nowProvince + it.nowCity + it.nowDistrict + it.nowAddress

                        // Uses the same exclusive-check pattern as the click handlers. Any value
                        // other than the three named statuses checks the "other" radio.
                        when (it.maritalStatus) {
                            "已婚" -> {
                                radioButtons.forEach { r -> r.isChecked = r == findViewById<RadioButton>(R.id.radio_married) }
                            }
                            "未婚" -> radioButtons.forEach { r -> r.isChecked = r == findViewById<RadioButton>(R.id.radio_unmarried) }

                            "离异" -> {
                                radioButtons.forEach { r -> r.isChecked = r == findViewById<RadioButton>(R.id.radio_divorced) }
                            }
                            else -> {
                                radioButtons.forEach { r -> r.isChecked = r == findViewById<RadioButton>(R.id.radio_other) }
                            }
                        }

                        findViewById<TextView>(R.id.tvEducation).text = it.education
                        findViewById<TextView>(R.id.tvCareer).text = it.profession

                        // 简历 路径 (the form sends none when no résumé was picked)
                        if (!it.resume.isNullOrEmpty()) {
                            // Works the same way as the upload branch: only the part after the
                            // last "/" is shown, and resumePath keeps the full address for
                            // examine.
                            val pathResume = it.resume.substring(it.resume.lastIndexOf("/") + 1)
                            findViewById<TextView>(R.id.tvResume).text = pathResume
                            resumePath = it.resume
                            findViewById<TextView>(R.id.examine).visibility = View.VISIBLE
                        }

                        findViewById<TextView>(R.id.tvBudget).text = it.investmentBudget
                        findViewById<TextView>(R.id.tvLocation).text =
                            it.locationProvince + it.locationCity + it.locationDistrict + it.locationAddress


                        findViewById<AppCompatEditText>(R.id.tvContact).setText(it.contactInformation)

                        findViewById<AppCompatEditText>(R.id.editInvitationCode).setText(it.superiorInvitationCode)
                    }
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String?) {
                    super.onFail(msg)
                }
            })
    }

    /**
     * Five sections with empty text. The third argument is false for every entry. A tap calls
     * loadAgreement with the key and position the adapter reports.
     */
    val conditionAdapter: ConditionAdapter by lazy {
        val adapter = ConditionAdapter(
            mContext, arrayListOf(
                Condition(
                    "婚恋市场分析",
                    SpannableString.valueOf(""),
                    false,
                    R.drawable.marriage_market_analysis
                ),

                Condition(
                    "加盟优势",
                    SpannableString.valueOf(""),
                    false,
                    R.drawable.franchise_advantages
                ),
                Condition(
                    "九大优点",
                    SpannableString.valueOf(""),
                    false,
                    R.drawable.nine_advantages
                ),
                Condition("加盟盈利", SpannableString.valueOf(""), false, R.drawable.franchise_profit),
                Condition("加盟条件", SpannableString.valueOf(""), false, R.drawable.join_conditions)
            )
        )
        adapter.setOnItemClickListener { t, b ->
            loadAgreement(t, b)
        }
        adapter
    }


    /**
     * Fetches one section's HTML by type and writes it into the row at position b. This assumes b
     * is a valid index into conditionAdapter.datas.
     */
    fun loadAgreement(type: String, b: Int) {
        ApiManger.getApiService().getAgreement(type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<WebView>>(mContext) {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    CommonUtil.showToast(msg)
                }

                override fun onSuccess(base: ResultBase<WebView>) {
                    val data = base.data
                    val content = data.content
                    // The cast expects every row to be a Condition, which holds for the list built
                    // in conditionAdapter.
                    val condition = conditionAdapter.datas[b] as Condition

                    // Legacy mode turns block elements into paragraph breaks. The whole list is
                    // then redrawn, not just the changed row.
                    condition.content = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    conditionAdapter.notifyDataSetChanged()
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String?) {
                    super.onFail(msg)
                    CommonUtil.showToast(msg)
                }

            })
    }

}
