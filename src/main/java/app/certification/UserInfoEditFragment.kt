/*
 * Shows the current user's profile as a form and lets it be edited through number and date
 * pickers, city pickers, list dialogs and a text-entry dialog. onActivityCreated attaches the
 * presenter and runs initView. initView builds the pickers, wires each field's click handler,
 * starts a background read of the city list and asks the presenter to load the user.
 * onUserInfoLoaded fills both the views and the shared updateParams object, and every later pick
 * writes into that same object. The Edit/Save button sends it whole through the API and switches
 * the fields between read-only and editable.
 */
package app.certification

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import cn.addapp.pickers.picker.DatePicker
import cn.addapp.pickers.picker.NumberPicker

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.CityInfo
import com.elsavel.dorviren.model.bean.DictParam
import com.elsavel.dorviren.model.bean.UserInfo
import com.elsavel.dorviren.model.params.UpdateUserParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.SelectAddressPicker
import com.elsavel.dorviren.widget.linkmandialog.ListDialog
import com.elsavel.dorviren.widget.linkmandialog.UserInfoWriteDialog

import app.presenter.UserInfoPresenter
import app.util3.applyDefaultPickerStyle
import app.util3.setTriggerClickListener

import contract.UserInfoView

import java.util.Calendar

import javax.inject.Inject

import kotlin.concurrent.thread

class UserInfoEditFragment : BaseFragment(), ListDialog.OnActionClickListener, UserInfoView {
    /**
     * Built in initView, so it may only be touched after onActivityCreated; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var heightPicker: NumberPicker
    /**
     * onActivityCreated attaches this fragment to the presenter and onDestroyView detaches it, so
     * the load that initView requests falls between those two points.
     */
    @Inject
    lateinit var presenter: UserInfoPresenter

    /**
     * Stays null until onUserInfoLoaded. While it is null, the nickname and description dialogs
     * open without prefilled text.
     */
    private var userInfo: UserInfo? = null

    /**
     * Both city pickers stay null until handler receives the city list. The location fields call
     * show() through ?., so taps made before the list arrives do nothing.
     */
    private var nowCityPicker: SelectAddressPicker? = null
    private var bornCityPicker: SelectAddressPicker? = null
    /**
     * False means read-only. The Edit/Save listener flips it, and submission happens only on the
     * tap that turns it from true to false.
     */
    private var editing = false
        set(value) {
            field = value
        }

    /**
     * One request object shared by fillUserInfo, every picker and every dialog callback. Its
     * fields persist across edits, so a save sends whatever was last written to each field,
     * whether it was loaded or picked.
     */
    private val updateParams = UpdateUserParams()

    /**
     * Single-choice option lists handed to listDialog. selectValue puts the same value into the
     * field's text and into updateParams, except car value, which stores oid.
     */
    private val monthlySalaryOptions = arrayListOf(DictParam("","3000以下", "1"), DictParam( "","3000-5000","2"),
        DictParam( "","5000-10000","3"), DictParam( "","10000以上", "4"))
    private val educationOptions = arrayListOf(DictParam( "","初中以下", "1"),DictParam( "","初中","1"),
        DictParam( "","中专","1"), DictParam( "","高中", "1"), DictParam( "","大专","2"),
        DictParam( "","本科","3"),DictParam( "","硕士","4"),DictParam( "","博士","5"))
    private val carValueOptions = arrayListOf(DictParam( "","3万以下", "1"), DictParam( "","3-5万","2"),
        DictParam( "","5-10万","3"), DictParam( "","10-20万", "4"), DictParam( "","20万以上", "5"))
    /**
     * The multi-choice lists (car type, house, hobby, character) come back through confirm as one
     * joined string, not through selectValue.
     */
    private val carTypeOptions = arrayListOf(DictParam( "","轿车", "Y"),
        DictParam( "","越野车","Y"), DictParam( "","商务车","Y"),
        DictParam( "","面包车", "Y"), DictParam( "","摩托车","Y"),
        DictParam( "","无车","N"))
    private val marriageOptions = arrayListOf(DictParam( "","已婚", "1"),
        DictParam( "","未婚","2"), DictParam( "","离异有子女","3"),DictParam( "","丧偶","3"),
        DictParam( "","短婚未孕","3"),DictParam( "","离异有子女不在身边","3"))
    private val houseOptions = arrayListOf(DictParam( "","商住房", "2"), DictParam( "","门面房","2"),
        DictParam( "","自建房","3"), DictParam( "","安置房","3"),
        DictParam( "","多套房","3"),DictParam( "","无房","1"))
    private val hobbyOptions = arrayListOf(DictParam( "","健身", "1"), DictParam( "","看书","1"),
        DictParam( "","旅游","1"), DictParam( "","电影", "1"), DictParam( "","游戏","1"),
        DictParam( "","美食", "2"), DictParam( "","音乐","3"), DictParam( "","绿植","4"))

    private val characterOptions = arrayListOf(DictParam( "","孝顺善良", "1"), DictParam( "","成熟稳重","2"),
        DictParam( "","活泼开朗","2"), DictParam( "","风趣幽默", "2"),
        DictParam( "","积极进取", "2"),DictParam( "","温柔体贴","2"),DictParam( "","贤惠知书","2"))

    private val professionOptions = arrayListOf(DictParam( "","政府单位", "1"), DictParam( "","事业单位","2"),
        DictParam( "","国企","2"), DictParam( "","外企", "2"),
        DictParam( "","私企", "2"),DictParam( "","自营公司","2"),DictParam( "","个体户","2"),DictParam( "","自由职业","2"))

    /**
     * Created on first use with mContext, so the first access must come after the fragment has a
     * context; initView is the first code to touch it.
     */
    private val listDialog: ListDialog by lazy {
        ListDialog(mContext)
    }

    /**
     * Shared by the nickname and description cards; the type passed to show() tells onclick which
     * field the text belongs to.
     */
    private val userInfoWriteDialog: UserInfoWriteDialog by lazy {
        UserInfoWriteDialog(mContext)
    }

    /**
     * Built lazily on the first birthday tap and reused afterwards, so its range is fixed from the
     * date of that first tap.
     */
    private val datePicker: DatePicker by lazy<DatePicker> {
        val picker = DatePicker(activity,0)
        picker.applyDefaultPickerStyle(mContext)
        picker.setLabel("","","","","")
        picker.setCanLoop(false)
        val ca = Calendar.getInstance()
        val startYear = ca[Calendar.YEAR]
        val startMonth = ca[Calendar.MONTH]
        val startDay = ca[Calendar.DAY_OF_MONTH]
        // Allowed birthdays run from 1 January sixty years back up to today's month and day
        // eighteen years back. Calendar.MONTH is zero-based, so month index 4 becomes month 5 in
        // setRangeEnd.
        picker.setRangeStart(startYear-60, 1, 1);//年月日范围
        picker.setRangeEnd(startYear-18, startMonth+1, startDay);
        // The initial highlighted date does not follow any loaded birthday.
        picker.setSelectedItem(1980, 1, 1);
        picker.setOnDatePickListener { year, month, day ->
            val date = "$year-$month-$day";
            val birth = mContentView!!.findViewById(R.id.select_birth) as TextView
            birth.text = (date)
            updateParams.birthday = date
        }
        picker
    }

    /**
     * Handler() without a Looper binds to the thread that constructs it, which is the main thread
     * for a fragment field. The picker setup below therefore runs on the UI thread even though the
     * list comes from the worker thread in initView.
     */
    val handler = object: Handler(){
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                1-> {
                    // what 1 is the only message initView sends, and obj carries the city list.
                    val list = msg.obj as List<CityInfo>
                    // Each picker gets its own mutable copy of the list, so changes one picker
                    // makes to its list cannot reach the other.
                    nowCityPicker = SelectAddressPicker(activity,list.toMutableList())
                    bornCityPicker = SelectAddressPicker(activity,list.toMutableList())
                    nowCityPicker?.let {
                        it.applyDefaultPickerStyle(mContext)
                        it.setSubmitText("完成")
                        it.setCanLoop(false)
                        it.setOnLinkageListener(object : SelectAddressPicker.OnLinkageListener {
                            override fun onAddressPicked(province: CityInfo, city: CityInfo, district: CityInfo) {
                                // Writes the current-residence fields and shows them joined as
                                // province-city-district, e.g. A-B-C.
                                updateParams.nowProvince = province.itemName
                                updateParams.nowCity = city.itemName
                                updateParams.nowDistrict = district.itemName
                                val nowPosition = mContentView!!.findViewById(R.id.select_now_in_city) as TextView
                                nowPosition.text = (province.itemName + "-" + city.itemName + "-" + district.itemName)
                            }
                        })
                    }
                    bornCityPicker?.let {
                        it.applyDefaultPickerStyle(mContext)
                        it.setSubmitText("完成")
                        it.setCanLoop(false)
                        it.setOnLinkageListener(object : SelectAddressPicker.OnLinkageListener {
                            override fun onAddressPicked(province: CityInfo, city: CityInfo, district: CityInfo) {
                                // Same flow as the residence picker, but it writes the birthplace
                                // fields and the birthplace text view.
                                updateParams.bornProvince = province.itemName
                                updateParams.bornCity = city.itemName
                                updateParams.bornDistrict = district.itemName
                                val bornPosition = mContentView!!.findViewById(R.id.select_born_city) as TextView
                                bornPosition.text = (province.itemName + "-" + city.itemName + "-" + district.itemName)
                            }
                        })
                    }
                }
            }
        }
    }

    private fun submitUserInfo(){
        // Sends the whole updateParams object. onError toasts server error messages, and
        // UpdateFailAction toasts other failures.
        ApiManger.getApiService().updateUserInfo(updateParams).compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<UserInfo>>(mContext) {
                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                }

                override fun onSuccess(result: ResultBase<UserInfo>) {
                    showToast("修改成功")
                    // Other listeners are told the user's info changed only after a successful
                    // update.
                    EventNotifier.getInstance().updateUserInfo()
                }
            }, UpdateFailAction())
    }

    /**
     * Multi-choice results. selectType matches the number passed to showDialog: house 3, car type
     * 4, hobby 11, character 12. House and car selections are joined with commas, hobby and
     * character with slashes, so [x, y] becomes x/y for hobby.
     */
    override fun confirm(selectType: Int, positionList: MutableList<String>?, list: MutableList<String>?) {
        when(selectType){
            3 -> {
                val estate = positionList?.joinToString(",")
                val realEstate = mContentView!!.findViewById(R.id.select_real_estate) as TextView
                realEstate.text = (estate)
                // An empty or null selection is sent as N, while the view shows the joined text as
                // it is.
                updateParams.houseProperty = if(estate.isNullOrEmpty()) "N" else estate
            }
            4 -> {
                val car = positionList?.joinToString(",")
                val isCar = mContentView!!.findViewById(R.id.select_is_car) as TextView
                isCar.text = (car)
                updateParams.carProperty = if(car.isNullOrEmpty()) "N" else car
            }
            11-> {
                val hobby = positionList?.joinToString("/")
                val userHobby = mContentView!!.findViewById(R.id.select_hobby) as TextView
                userHobby.text = (hobby)
                updateParams.hobby = if(hobby.isNullOrEmpty()) "N" else hobby
            }
            12-> {
                val features = positionList?.joinToString("/")
                val features1 = mContentView!!.findViewById(R.id.select_character) as TextView
                features1.text = (features)
                updateParams.disposition = if(features.isNullOrEmpty()) "N" else features
            }
        }
    }

    /**
     * Wires every view, so mContentView must already be inflated when onActivityCreated calls
     * this.
     */
    private fun initView() {

        // 初始化地区数据
        thread {
            // Runs on a worker thread. The list is posted to handler instead of being used here
            // because building the pickers touches views and belongs on the main thread.
            val list = app.cityInfoList
            val message = Message()
            message.what = 1
            message.obj = list
            handler.sendMessage(message)
        }

        // The id is set before any edit so that every update request carries the current user's
        // id.
        updateParams.id = app.userInfo.id
        // 身高
        heightPicker = NumberPicker(activity)
        heightPicker.applyDefaultPickerStyle(mContext)
        // Heights from 140 to 220 cm, starting at 172.
        heightPicker.setRange(140, 220)
        heightPicker.setSelectedItem(172)
        heightPicker.setCanLoop(false)
        heightPicker.setCancelText("取消")
        heightPicker.setLabel("cm")
        // Picking 175 shows 175cm but stores 175 without the unit; fillUserInfo appends cm in the
        // same way when loading.
        heightPicker.setOnNumberPickListener { index, item ->
            val height = mContentView!!.findViewById(R.id.select_height) as TextView
            height.text = (item.toString() + "cm")
            mContentView!!.findViewById<TextView>(R.id.select_height).setTextColor(ContextCompat.getColor(mContext,R.color.text_font))
            updateParams.stature = (item.toString())
        }

        // Registers this fragment as the list dialog's OnActionClickListener.
        listDialog?.apply {
            setOnActionClickListener(this@UserInfoEditFragment)
        }

        userInfoWriteDialog?.setOnClickListener(object : UserInfoWriteDialog.OnClickListener{
            // type 1 is the nickname and type 3 the description, matching the third argument of
            // the show calls below. Text over the limit is rejected with a toast and neither the
            // view nor updateParams changes. length counts UTF-16 units, so 8 covers 8 common
            // Chinese characters or 8 letters.
            override fun onclick(text: String, type: Int) {
                when(type){
                    1->{
                        if(text.length<=8){
                            val view = mContentView!!.findViewById(R.id.tv_nickname) as TextView
                            view.text = text
                            updateParams.nickName = text
                        }else{
                            showToast("输入字符不得超过8位")
                        }
                    }
                    3->{
                        if(text.length<=160){
                            val view = mContentView!!.findViewById(R.id.select_description) as TextView
                            view.text = (text)
                            updateParams.description = (text)
                        }else{
                            showToast("输入字符不得超过160位")
                        }
                    }
                }
            }
        })
        mContentView!!.findViewById<CardView>(R.id.cardview_nickname).setTriggerClickListener {
            // 昵称
            userInfoWriteDialog.show("修改昵称","请填写昵称（限8位汉字、字母或者数字）",1);
            userInfo?.apply {
                if(CommonUtil.isNotEmpty(nickName)){
                    userInfoWriteDialog.editText.setText(mContentView!!.findViewById<TextView>(R.id.tv_nickname).text)
                }
            }
        }
        // 出生日期
        mContentView!!.findViewById<CardView>(R.id.birthday_cardview).setTriggerClickListener {
            // The picker keeps its last position between shows, because the lazy instance is
            // reused.
            datePicker.show()
        }

        // 所在地
        mContentView!!.findViewById<TextView>(R.id.select_now_in_city).setTriggerClickListener {
            nowCityPicker?.show()
        }

        // 出身地
        mContentView!!.findViewById<TextView>(R.id.select_born_city).setTriggerClickListener {
            bornCityPicker?.show()
        }

        // 婚姻
        mContentView!!.findViewById<TextView>(R.id.marriage).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("婚姻状况(单选)",8)
                // 7 is the type that selectValue maps to marital status.
                showDialog(marriageOptions,7,true)
            }
        }

        // 身高
        mContentView!!.findViewById<CardView>(R.id.height_cardview).setTriggerClickListener {
            heightPicker.show()
        }

        // 职业
        mContentView!!.findViewById<CardView>(R.id.job_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("职业(单选)",8)
                showDialog(professionOptions,8,true)
            }
        }

        // 月薪
        mContentView!!.findViewById<CardView>(R.id.monthly_pay_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("月薪(单选)",8)
                showDialog(monthlySalaryOptions,1,true)
            }
        }

        // 学历
        mContentView!!.findViewById<CardView>(R.id.schooling_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("学历(单选)",8)
                showDialog(educationOptions,2,true)
            }
        }

        // 房产
        mContentView!!.findViewById<CardView>(R.id.real_estate_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("房产(多选)",0)
                // Type 3 comes back through confirm as a comma-joined string, or N when nothing is
                // chosen.
                showDialog(houseOptions,3,false)
            }
        }

        // 车辆类型
        mContentView!!.findViewById<CardView>(R.id.car_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("车辆类型(多选)",0)
                showDialog(carTypeOptions,4,false)
            }
        }

        // 车值
        mContentView!!.findViewById<CardView>(R.id.car_value_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("车值(单选)",8)
                // Type 10: selectValue stores the chosen option's oid rather than its name.
                showDialog(carValueOptions,10,true)
            }
        }

        // 爱好
        mContentView!!.findViewById<CardView>(R.id.hobby_cardview).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("爱好(多选)",0)
                showDialog(hobbyOptions,11,false)
            }
        }

        // 性格
        mContentView!!.findViewById<CardView>(R.id.cardview_character).setTriggerClickListener {
            listDialog.apply {
                setDialogTitle("性格(多选)",0)
                showDialog(characterOptions,12,false)
            }
        }

        // 自我描述
        mContentView!!.findViewById<TextView>(R.id.select_description).setTriggerClickListener {
            // Clears text left from an earlier entry before showing. If a description was loaded,
            // the displayed description then replaces the empty text.
            userInfoWriteDialog.editText.setText("");
            userInfoWriteDialog.show("修改描述","请填写自我描述（限160位汉字、字母或者数字）",3);
            userInfo?.apply {
                if(CommonUtil.isNotEmpty(description)){
                    userInfoWriteDialog.editText.setText(mContentView!!.findViewById<TextView>(R.id.select_description).text)
                }
            }
        }

        // 加载用户信息
        presenter.loadUserInfo(app.userInfo.id,app.userInfo.id,"2")

        // 编辑、保存
        mContentView!!.findViewById<Button>(R.id.bt_confirm).setTriggerClickListener {
            // The check comes before the toggle. A tap while editing submits and then locks the
            // fields, and a tap while read-only only unlocks them. The lock does not wait for the
            // request's outcome.
            if(editing){
                // 保存修改
                submitUserInfo()
            }
            editing = !editing

            if(editing){
                mContentView!!.findViewById<Button>(R.id.bt_confirm).text = "保存"
                setFieldsEnabled(true)
            }else{
                mContentView!!.findViewById<Button>(R.id.bt_confirm).text = "编辑"
                setFieldsEnabled(false)
            }
        }
        // Fields start read-only, matching the initial editing = false.
        setFieldsEnabled(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // attachView must come before initView, because initView asks the presenter to load the
        // user.
        presenter.attachView(this)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied here.
        // initView and every callback depend on mContentView being set by this call.
        mContentView = inflater.inflate(R.layout.fragment_my_user_info, null)
        return mContentView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attachView in onActivityCreated, so each view creation attaches once and
        // each view destruction detaches once.
        presenter.detachView()
    }

    /**
     * Nothing is shown when loading fails, and the form keeps its layout defaults.
     */
    override fun onLoadFailed() {

    }

    /**
     * Single-choice results, keyed by the type given to showDialog: 1 salary, 2 education, 7
     * marriage, 8 profession, 10 car value. A null dictParam sets the field text to null and
     * stores null.
     */
    override fun selectValue(type: Int, dictParam: DictParam?) {
        when(type){
            1 ->{
                val monthly = mContentView!!.findViewById(R.id.select_monthly_pay) as TextView
                monthly.text = (dictParam?.name)
                updateParams.monthlySalary = dictParam?.name
            }
            2 ->{
                val schooling = mContentView!!.findViewById(R.id.select_schooling) as TextView
                schooling.text = (dictParam?.name)
                updateParams.education = dictParam?.name
            }
            7 ->{
                val marriageText = mContentView!!.findViewById(R.id.marriage) as TextView
                marriageText.text = (dictParam?.name)
                updateParams.maritalStatus = dictParam?.name
            }
            8 ->{
                val job = mContentView!!.findViewById(R.id.select_job) as TextView
                job.text = (dictParam?.name)
                updateParams.profession = dictParam?.name
            }
            5 ->{
                val hobby = mContentView!!.findViewById(R.id.select_hobby) as TextView
                hobby.text = (dictParam?.name)
                // 提交
                updateParams.hobby = (dictParam?.name)
            }
            6 ->{
                val character = mContentView!!.findViewById(R.id.select_character) as TextView
                character.text = (dictParam?.name)
                // 提交
                updateParams.disposition = (dictParam?.name)
            }
            10 ->{
                val carValue = mContentView!!.findViewById(R.id.select_car_value) as TextView
                // Car value is sent as a code, and fillUserInfo turns that code back into a label
                // when loading.
                carValue.text = (dictParam?.name)
                // 提交
                updateParams.carValue = dictParam?.oid
            }
        }
    }

    /**
     * Keeps the profile for the dialogs' prefill checks, then copies it into the form.
     */
    override fun onUserInfoLoaded(userInfo: UserInfo) {
        this.userInfo = userInfo
        fillUserInfo(userInfo)
    }

    /**
     * Copies each loaded field into its view and into updateParams, so a field left untouched is
     * resent unchanged on save. Nickname and birthday are copied unconditionally; the other fields
     * only when non-null, which leaves a null field's view and request value as they were.
     */
    @SuppressLint("SetTextI18n")
    private fun fillUserInfo(userInfo: UserInfo) {
        // 昵称
        val nickname = mContentView!!.findViewById(R.id.tv_nickname) as TextView
        nickname.text = (userInfo.nickName)
        updateParams.nickName = (userInfo.nickName)
        // 性别
        if(userInfo.sex == "男"){
            val radioMale = mContentView!!.findViewById(R.id.radio_male) as RadioButton
            radioMale.isChecked = true
        }else{
            // Any value other than 男, null included, checks the female button. Sex is only shown
            // and is never written to updateParams.
            val radioFemale = mContentView!!.findViewById(R.id.radio_female) as RadioButton
            radioFemale.isChecked = true
        }
        // 出生年月
        val birth = mContentView!!.findViewById(R.id.select_birth) as TextView
        birth.text = (userInfo.birthday)
        updateParams.birthday = userInfo.birthday
        // 所在城市
        if(userInfo.nowProvince != null){
            val nowPosition = mContentView!!.findViewById(R.id.select_now_in_city) as TextView
            nowPosition.text = (userInfo.nowProvince + "-" + userInfo.nowCity + "-" + userInfo.nowDistrict)
            updateParams.nowProvince = userInfo.nowProvince
            updateParams.nowCity = userInfo.nowCity
            updateParams.nowDistrict = userInfo.nowDistrict
        }
        // 出身所在地
        if(userInfo.bornProvince != null){
            // 出生所在地
            val bornPosition = mContentView!!.findViewById(R.id.select_born_city) as TextView
            bornPosition.text = (userInfo.bornProvince + "-" + userInfo.bornCity + "-" + userInfo.bornDistrict)
            updateParams.bornProvince = userInfo.bornProvince
            updateParams.bornCity = userInfo.bornCity
            updateParams.bornDistrict = userInfo.bornDistrict
        }
        // 婚姻
        if(userInfo.maritalStatus != null) {
            mContentView!!.findViewById<TextView>(R.id.marriage).text = (userInfo.maritalStatus)
            updateParams.maritalStatus = userInfo.maritalStatus
        }
        // 身高
        if(userInfo.stature != null){
            val height = mContentView!!.findViewById(R.id.select_height) as TextView
            height.text = (userInfo.stature + "cm")
            updateParams.stature = (userInfo.stature)
        }
        // 职业
        if(userInfo.profession != null){
            val job = mContentView!!.findViewById(R.id.select_job) as TextView
            job.text = (userInfo.profession)
            updateParams.profession = (userInfo.profession)
        }
        // 月薪
        if(userInfo.monthlySalary != null){
            val monthly = mContentView!!.findViewById(R.id.select_monthly_pay) as TextView
            monthly.text = (userInfo.monthlySalary)
            updateParams.monthlySalary = userInfo.monthlySalary
        }
        // 学历
        if(userInfo.education != null){
            val schooling = mContentView!!.findViewById(R.id.select_schooling) as TextView
            schooling.text = (userInfo.education)
            updateParams.education = userInfo.education
        }
        // 房产
        if(userInfo.houseProperty != null){
            val realEstate = mContentView!!.findViewById(R.id.select_real_estate) as TextView
            realEstate.text = (userInfo.houseProperty)
            updateParams.houseProperty = userInfo.houseProperty
        }
        // 车辆类型
        if(userInfo.carProperty != null){
            val isCar = mContentView!!.findViewById(R.id.select_is_car) as TextView
            isCar.text = (userInfo.carProperty)
            updateParams.carProperty = userInfo.carProperty
        }
        // 车值
        if(userInfo.carValue != null){
            val carValue = mContentView!!.findViewById(R.id.select_car_value) as TextView
            // Values 1 to 5 show the labels paired with those values in carValueOptions, and any
            // other value is shown raw. In both cases the raw value, not the label, goes into
            // updateParams.
            carValue.text = (
                    when (userInfo.carValue){
                        "1" -> "3万以下"
                        "2" -> "3-5万"
                        "3" -> "5-10万"
                        "4" -> "10-20万"
                        "5" -> "20万以上"
                        else->{
                            userInfo.carValue
                        }
                    })
            updateParams.carValue = userInfo.carValue
        }
        // 爱好
        if(userInfo.hobby != null){
            val hobby = mContentView!!.findViewById(R.id.select_hobby) as TextView
            hobby.text = (userInfo.hobby)
            updateParams.hobby = (userInfo.hobby)
        }
        // 性格
        if(userInfo.disposition != null){
            val character = mContentView!!.findViewById(R.id.select_character) as TextView
            character.text = (userInfo.disposition)
            updateParams.disposition = (userInfo.disposition)
        }
        // 个人介绍
        if(userInfo.description != null){
            val description = mContentView!!.findViewById(R.id.select_description) as TextView
            description.text = (userInfo.description)
            updateParams.description = (userInfo.description)
        }
    }

    /**
     * Toggles the same fifteen views that initView gives click listeners; the sex radio buttons
     * are not among them.
     */
    private fun setFieldsEnabled(enable:Boolean){
        mContentView!!.findViewById<CardView>(R.id.cardview_nickname).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.birthday_cardview).isEnabled = enable
        mContentView!!.findViewById<TextView>(R.id.select_now_in_city).isEnabled = enable
        mContentView!!.findViewById<TextView>(R.id.select_born_city).isEnabled = enable
        mContentView!!.findViewById<TextView>(R.id.marriage).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.height_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.job_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.monthly_pay_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.schooling_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.real_estate_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.car_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.car_value_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.hobby_cardview).isEnabled = enable
        mContentView!!.findViewById<CardView>(R.id.cardview_character).isEnabled = enable
        mContentView!!.findViewById<TextView>(R.id.select_description).isEnabled = enable
    }

    /**
     * This onFail shows the message as a toast. Server error codes get a toast from onError above.
     */
    class UpdateFailAction: ApiFailAction() {
        override fun onFail(msg: String) {
            CommonUtil.showToast(msg)
        }
    }

}
