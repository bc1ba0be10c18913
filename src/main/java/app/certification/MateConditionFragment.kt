/*
 * Shows and edits one user's partner criteria form. Arguments written by create are read in
 * onAttach, then onActivityCreated runs initView, which starts a background city-list load,
 * requests the saved criteria and wires each row to one shared ListDialog or to the address
 * picker. A single params object is filled from the server copy by copyCondition, changed in place
 * by confirm, selectValue and the picker listener, and sent whole by saveCondition. The dialog
 * reports back with the type code passed to showDialog, so the codes in initView and the branches
 * in confirm must stay paired. When editing is off, every row is disabled and the confirm button
 * is removed.
 */
package app.certification

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util3.applyDefaultPickerStyle
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.CityInfo
import com.elsavel.dorviren.model.bean.DictParam
import com.elsavel.dorviren.model.bean.UserMateCondition
import com.elsavel.dorviren.model.params.UserMateConditionParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.Constant
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.GsonUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.SelectAddressPicker
import com.elsavel.dorviren.widget.linkmandialog.ListDialog
import kotlinx.android.synthetic.main.fragment_married_criteria.*
import kotlin.concurrent.thread

/**
 * Implements ListDialog.OnActionClickListener so that one dialog instance can serve every row,
 * with results arriving in confirm and selectValue.
 */
class MateConditionFragment : BaseFragment(), ListDialog.OnActionClickListener {


    companion object {
        /**
         * userId may be null, but the key is stored anyway, so onAttach keeps that null instead of
         * falling back to the signed-in user's id.
         */
        fun create(userId: String?, editEnable: Boolean = true): MateConditionFragment {
            val fragment = MateConditionFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putBoolean("editEnable", editEnable)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Multi-select result from the dialog. The type is the code given to showDialog in initView: 1
     * age, 2 maritalStatus, 3 houseProperty, 4 carProperty, 5 educationLevel, 6 stature, 7 hobby,
     * 8 disposition, 9 profession, 10 carValue, 11 monthlySalary.
     */
    override fun confirm(type: Int, values: MutableList<String>?, ids: MutableList<String>?) {
        when (type) {
            1 -> {
                // A null or empty selection clears the label and stores the marker "N" rather than
                // an empty string, and saveCondition sends that marker as is.
                if (values == null || values.isEmpty()) {
                    select_age.text = ""
                    params.age = "N"
                } else {
                    // For age, the label shows display values but params keeps the ids. For
                    // example, values [18-24, 25-30] with ids [1, 2] give the label "18-24,25-30"
                    // and age "1,2". A null ids list stores "". The "不限" label appears only when
                    // the joined text is empty, as with a single empty value.
                    val value = values.joinToString(",")
                    select_age.text = if (value.isEmpty()) "不限" else value
                    params.age = ids?.joinToString(",") ?: ""
                }

            }
            2 -> {
                if (values == null || values.isEmpty()) {
                    select_married_status.text = ""
                    params.maritalStatus = "N"
                } else {
                    val value = values.joinToString(",")
                    select_married_status.text = if (value.isEmpty()) "不限" else value
                    // Marital status stores the display text itself, not ids, and loadCondition
                    // later shows it verbatim.
                    params.maritalStatus = value
                }
            }
            3 -> {
                if (values == null || values.isEmpty()) {
                    select_real_estate.text = ""
                    params.houseProperty = "N"
                } else {
                    val value = values.joinToString(",")
                    select_real_estate.text = if (value.isEmpty()) "不限" else value

                    params.houseProperty = value
                }
            }
            4 -> {
                if (values == null || values.isEmpty()) {
                    select_is_car.text = ""
                    params.carProperty = "N"
                } else {
                    val value = values.joinToString(",")
                    select_is_car.text = if (value.isEmpty()) "不限" else value
                    params.carProperty = value
                }
            }
            5 -> {
                if (values == null || values.isEmpty()) {
                    select_smoking.text = ""
                    // Type 5 pairs the select_smoking label with educationLevel, the same field
                    // that loadCondition reads back into that label.
                    params.educationLevel = "N"
                } else {
                    val value = values.joinToString(",")
                    select_smoking.text = if (value.isEmpty()) "不限" else value
                    params.educationLevel = value
                }
            }
            6 -> {
                if (values == null || values.isEmpty()) {
                    select_is_drinking.text = ""
                    params.stature = "N"
                } else {
                    val value = values.joinToString(",")
                    select_is_drinking.text = if (value.isEmpty()) "不限" else value
                    // Like age, stature keeps the ids, so loadCondition can map codes 1 to 4 back
                    // to the range texts.
                    params.stature = ids?.joinToString(",") ?: ""
                }


            }
            7 -> {
                if (values == null || values.isEmpty()) {
                    select_hobby.text = ""
                    params.hobby = "N"
                } else {
                    val value = values.joinToString(",")
                    select_hobby.text = if (value.isEmpty()) "不限" else value

                    params.hobby = value
                }

            }
            8 -> {
                if (values == null || values.isEmpty()) {
                    select_character.text = ""
                    params.disposition = "N"
                } else {
                    val value = values.joinToString(",")
                    select_character.text = if (value.isEmpty()) "不限" else value
                    params.disposition = value
                }
            }
            9 -> {
                if (values == null || values.isEmpty()) {
                    select_profession.text = ""
                    params.profession = "N"
                } else {
                    val value = values.joinToString(",")
                    select_profession.text = if (value.isEmpty()) "不限" else value

                    params.profession = value
                }
            }
            10 -> {
                if (values == null || values.isEmpty()) {
                    select_vehicle_value.text = ""
                    params.carValue = "N"
                } else {
                    val value = values.joinToString(",")
                    select_vehicle_value.text = if (value.isEmpty()) "不限" else value

                    // carValue and, below, monthlySalary also store ids, which match the code
                    // tables in loadCondition.
                    params.carValue = ids?.joinToString(",") ?: ""
                }
            }

            11 -> {
                if (values == null || values.isEmpty()) {
                    select_monthly_salary.text = ""
                    params.monthlySalary = "N"
                } else {
                    val value = values.joinToString(",")
                    select_monthly_salary.text = if (value.isEmpty()) "不限" else value

                    params.monthlySalary = ids?.joinToString(",") ?: ""
                }
            }


        }
    }


    /**
     * One request body shared by every editing path. It is mutated in place and never replaced, so
     * saveCondition sends whatever the last writer left in it.
     */
    val params = UserMateConditionParams()
    /**
     * Set in onAttach, and null when create was given null.
     */
    var userId: String? = ""
    var editEnable = true

    /**
     * Built on first use, which happens in initView after onActivityCreated, so mContext is read
     * then rather than at construction.
     */
    val dialog: ListDialog by lazy { ListDialog(mContext) }
    /**
     * Stays null until the city list arrives, so tapping the location row before that does
     * nothing.
     */
    private var picker: SelectAddressPicker? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the loader thread's message is handled there. Only what == 1 is acted on.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // msg.obj carries app.getCityList() from initView's loader thread, and toList
                // gives the picker its own list.
                val cityList = msg.obj as List<CityInfo>
                picker = SelectAddressPicker(activity, cityList.toList())
                picker?.run {
                    applyDefaultPickerStyle(mContext)
                    setSubmitText("完成")
                    setCanLoop(false)
                    setOnLinkageListener(object : SelectAddressPicker.OnLinkageListener {
                        override fun onAddressPicked(
                            province: CityInfo,
                            city: CityInfo,
                            county: CityInfo
                        ) {
                            // Labels narrow from the most specific level upward, and each "不限"
                            // check below overwrites the text. With province P and city C, a
                            // county of "不限" shows "P-C", a city of "不限" shows "P", and a province
                            // of "不限" shows "不限". Each unlimited level is stored as an empty
                            // string.
                            select_now_in_city.text =
                                province.itemName + "-" + city.itemName + "-" + county.itemName
                            if (county.itemName != "不限") {
                                params.nowDistrict = county.itemName;
                            } else {
                                params.nowDistrict = "";
                                select_now_in_city.text =
                                    province.itemName + "-" + city.itemName ;
                            }
                            if (city.itemName != "不限") {
                                params.nowCity = city.itemName;
                            } else {
                                params.nowCity = "";
                                select_now_in_city.text =
                                    "" + province.itemName

                            }
                            if (province.itemName != "不限") {
                                params.nowProvince = province.itemName;
                            } else {
                                params.nowProvince = "";
                                select_now_in_city.text =
                                    "不限"
                            }
                            // Built after the three fields are set, so the map carries the emptied
                            // values under the keys province, city and area.
                            val provinceCityDistrict = hashMapOf<String, String>(
                                "province" to params.nowProvince,
                                "city" to params.nowCity,
                                "area" to params.nowDistrict
                            )

                            // The one-element list of that map goes through GsonUtil.parseObject
                            // and replaces any provinceCityDistrictJson that copyCondition loaded.
                            params.provinceCityDistrictJson = GsonUtil.parseObject(
                                arrayListOf<HashMap<String, String>?>(
                                    provinceCityDistrict
                                )
                            );
                        }

                    })
                }


            }

        }
    }

    /**
     * Single-value result path for types 1 to 8, where a null value sets both the label and the
     * field to null. Unlike confirm, types 3 to 6 write isHouse, isCar, isSmoke and isDrink. Age
     * stores oid, while marital status, hobby and disposition store the name.
     */
    override fun selectValue(type: Int, value: DictParam?) {
        when (type) {

            1 -> {
                select_age.text = value?.name
                params.age = value?.oid
            }

            2 -> {
                select_married_status.text = value?.name
                params.maritalStatus = value?.name
            }

            3 -> {
                select_real_estate.text = value?.name
                params.isHouse = value?.oid
            }

            4 -> {
                select_is_car.text = value?.name
                params.isCar = value?.oid
            }

            5 -> {
                select_smoking.text = value?.name
                params.isSmoke = value?.oid
            }

            6 -> {
                select_is_drinking.text = value?.name
                params.isDrink = value?.oid
            }

            7 -> {
                select_hobby.text = value?.name
                params.hobby = value?.name
            }

            8 -> {
                select_character.text = value?.name
                params.disposition = value?.name
            }
        }
    }


    fun initView() {
        // load the city list off the main thread and hand it to the handler to build the picker
        thread {
            val msg = Message();
            msg.what = 1;
            msg.obj = app.getCityList();
            handler.sendMessage(msg);
        }
        // Requested alongside the city list, and its response fills labels and params whenever it
        // arrives.
        loadCondition()
        // userId is set here because copyCondition never copies it, so it survives the server
        // copy.
        params.userId = userId
        // Registering this fragment routes both confirm and selectValue from the one shared
        // dialog.
        dialog.setOnActionClickListener(this)
        // Each row sets a title, then opens its list with a type code that must match a branch in
        // confirm. The third argument is false for every row.
        age_cardview.setTriggerClickListener {
            dialog.setDialogTitle("年龄(多选)", 0)
            dialog.showDialog(Constant.ageList, 1, false)
        }
        birthday_married_status.setTriggerClickListener {
            dialog.setDialogTitle("婚姻状况(多选)", 0)
            dialog.showDialog(Constant.marriageListxuanze, 2, false)
        }
        real_estate_cardview.setTriggerClickListener {
            dialog.setDialogTitle("购房情况(多选)", 0)
            dialog.showDialog(Constant.realList, 3, false)
        }
        car_cardview.setTriggerClickListener {
            dialog.setDialogTitle("购车情况(多选)", 0)
            dialog.showDialog(Constant.carList, 4, false)
        }
        car_value_cardview.setTriggerClickListener {
            dialog.setDialogTitle("车辆价值(多选)", 0)
            dialog.showDialog(Constant.carValueList, 10, false)
        }
        smoking_cardview.setTriggerClickListener {
            dialog.setDialogTitle("学历(多选)", 0)
            dialog.showDialog(Constant.schoolingList, 5, false)
        }
        cardview_is_drinking.setTriggerClickListener {
            dialog.setDialogTitle("身高(多选)", 0)
            dialog.showDialog(Constant.heightList, 6, false)
        }
        cardview_monthly_salary.setTriggerClickListener {
            dialog.setDialogTitle("月薪(多选)", 0)
            dialog.showDialog(Constant.monthlySalaryList, 11, false)
        }
        cardview_profession.setTriggerClickListener {
            dialog.setDialogTitle("职业(多选)", 0)
            dialog.showDialog(Constant.professionList, 9, false)
        }
        hobby_cardview.setTriggerClickListener {
            dialog.setDialogTitle("爱好(多选)", 0)
            dialog.showDialog(Constant.hobbyList, 7, false)
        }
        cardview_character.setTriggerClickListener {
            dialog.setDialogTitle("性格(多选)", 0)
            dialog.showDialog(Constant.characterList, 8, false)
        }
        // Opens only once the handler has built the picker.
        select_now_in_city.setTriggerClickListener {
            picker?.show()
        }
        bt_confirm.setTriggerClickListener {
            saveCondition()
        }

        // Uses the editEnable value read in onAttach.
        setFormEnabled(editEnable)
    }

    // "2" when the conditions belong to the signed-in user, "1" otherwise
    private val userRelation get() = if (userId == app.userInfo.id) "2" else "1"

    /**
     * The views exist by now, which the synthetic accessors in initView need, so setup runs here
     * rather than in onAttach.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses containsKey rather than a null check, so an explicit null from create is kept
        // instead of defaulting to the signed-in user.
        if (arguments?.containsKey("userId") == true) {
            userId = arguments?.getString("userId");
        } else {
            userId = app.userInfo.id
        }
        // With no arguments, editEnable keeps its true default. With arguments that lack the key,
        // getBoolean returns false.
        arguments?.let {
            editEnable = it.getBoolean("editEnable")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the layout's root gets no layout params from a container.
        mContentView = inflater.inflate(R.layout.fragment_married_criteria, null)
        return mContentView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fills the labels from the server copy. A null age, carValue, stature, monthlySalary or
     * nowProvince leaves its label untouched, while other null fields set "". An empty string
     * shows "不限". Unknown codes become empty entries, so "1,9" shows "18-24,".
     */
    private fun loadCondition() {
        // Results pass through RxUtil.normalSchedulers(), and failures go to ConditionFailAction,
        // which adds nothing to ApiFailAction's handling.
        ApiManger.getApiService().getUserMateCondition(userId, userRelation)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<UserMateCondition>>(mContext) {
                override fun onSuccess(result: ResultBase<UserMateCondition>) {
                    // A null data body changes nothing, neither labels nor params.
                    result.data?.let {
                        it.age?.let {
                            select_age.text =
                                when {
                                    it.isEmpty() -> "不限"
                                    else -> {
                                        // Codes are split on commas and mapped one by one, so
                                        // "2,3" shows "25-30,31-35".
                                        it.split(",").map {
                                            when (it) {
                                                "1" -> "18-24"
                                                "2" -> "25-30"
                                                "3" -> "31-35"
                                                "4" -> "36-40"
                                                "5" -> "41-50"
                                                "6" -> "51-60"
                                                "7" -> "60以上"
                                                else -> ""
                                            }
                                        }.joinToString(",")
                                    }
                                }

                        }
                        // Text-valued fields like this are shown as stored, since confirm saves
                        // display values for them.
                        select_married_status.text =
                            when {
                                it.maritalStatus == null -> ""
                                it.maritalStatus.isNotEmpty() -> it.maritalStatus
                                else -> "不限"
                            }
                        // Mirrors the picker's narrowing. A non-empty province with an empty city
                        // shows the province alone, an empty district shows province-city, and
                        // otherwise all three are shown. An empty province shows "不限". Once the
                        // province is non-empty, nowCity and nowDistrict are dereferenced without
                        // null checks.
                        if (it.nowProvince != null) {
                            if (it.nowProvince.isNotEmpty()) {
                                if (it.nowCity.isEmpty()) {
                                    select_now_in_city.text =
                                        "" + it.nowProvince

                                } else if (it.nowDistrict.isEmpty()) {
                                    select_now_in_city.text =
                                        "" + it.nowProvince + "-" + it.nowCity

                                } else {

                                    select_now_in_city.text =
                                        "" + it.nowProvince + "-" + it.nowCity + "-" + it.nowDistrict

                                }
                            } else {

                                select_now_in_city.text =
                                    "不限"

                            }
                        }

                        select_real_estate.text =
                            when {
                                it.houseProperty == null -> ""
                                it.houseProperty.isNotEmpty() -> it.houseProperty
                                else -> "不限"
                            }


                        select_is_car.text =
                            when {
                                it.carProperty == null -> ""
                                it.carProperty.isNotEmpty() -> it.carProperty
                                else -> "不限"
                            }
                        it.carValue?.let {
                            select_vehicle_value.text =
                                when {
                                    it.isEmpty() -> "不限"
                                    else -> {
                                        // For example, "1,5" shows "3万以下,20万以上".
                                        it.split(",").map {
                                            when (it) {
                                                "1" -> "3万以下"
                                                "2" -> "3-5万"
                                                "3" -> "5-10万"
                                                "4" -> "10-20万"
                                                "5" -> "20万以上"
                                                else -> ""
                                            }
                                        }.joinToString(",")
                                    }
                                }
                        }
                        // educationLevel fills select_smoking, the same label confirm uses for
                        // type 5.
                        select_smoking.text =
                            when {
                                it.educationLevel == null -> ""
                                it.educationLevel.isNotEmpty() -> it.educationLevel
                                else -> "不限"
                            }

                        select_profession.text =
                            when {
                                it.profession == null -> ""
                                it.profession.isNotEmpty() -> it.profession
                                else -> "不限"
                            }

                        // stature fills select_is_drinking, with codes 1 to 4 mapped to the ranges
                        // below, so "3" shows "170-180".
                        it.stature?.let {
                            select_is_drinking.text =
                                when {
                                    it.isEmpty() -> "不限"
                                    else -> {
                                        it.split(",").map {
                                            when (it) {
                                                "1" -> "150-160"
                                                "2" -> "160-170"
                                                "3" -> "170-180"
                                                "4" -> "180以上"
                                                else -> ""
                                            }
                                        }.joinToString(",")
                                    }
                                }
                        }

                        // monthlySalary fills select_monthly_salary in the same way, so "2,4"
                        // shows "3000-5000,10000以上".
                        it.monthlySalary?.let {
                            select_monthly_salary.text =
                                when {
                                    it.isEmpty() -> "不限"
                                    else -> {
                                        it.split(",").map {
                                            when (it) {
                                                "1" -> "3000以下"
                                                "2" -> "3000-5000"
                                                "3" -> "5000-10000"
                                                "4" -> "10000以上"
                                                else -> ""
                                            }
                                        }.joinToString(",")
                                    }
                                }
                        }

                        select_hobby.text =
                            when {
                                it.hobby == null -> ""
                                it.hobby.isNotEmpty() -> it.hobby
                                else -> "不限"
                            }



                        select_character.text =
                            when {
                                it.disposition == null -> ""
                                it.disposition.isNotEmpty() -> it.disposition
                                else -> "不限"
                            }

                        // Runs after the labels are set and overwrites params from the server
                        // copy, so choices made before the response arrives are replaced.
                        copyCondition(it, params);
                    }
                }

                // Runs the base handling first, then shows the server message as a toast.
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    CommonUtil.showToast(msg)
                }
            }, ConditionFailAction())
    }

    /**
     * Sends the whole params object, including any "N" markers set by confirm. On success it
     * triggers EventNotifier's updateUserInfo. A failure is logged and shown as a toast.
     */
    fun saveCondition() {
        // params.userId was set in initView, and nothing here checks whether loadCondition has
        // finished.
        ApiManger.getApiService().setUserMateCondition(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<UserMateCondition>>(mContext) {
                override fun onSuccess(result: ResultBase<UserMateCondition>) {
                    showToast("修改成功")
                    EventNotifier.getInstance().updateUserInfo()
                }

                // Unlike loadCondition, this does not call the base onError and only shows the
                // toast.
                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    LogX.d(TAG, "onFail() called with: msg = [" + msg + "]")
                    CommonUtil.showToast(msg)
                }
            })
    }

    /**
     * Disables every row trigger, the location row and the button, and when editing is off it
     * removes the confirm button from the layout with GONE rather than INVISIBLE.
     */
    private fun setFormEnabled(enable: Boolean) {
        age_cardview.setEnabled(enable)
        birthday_married_status.setEnabled(enable)
        real_estate_cardview.setEnabled(enable)
        car_cardview.setEnabled(enable)
        car_value_cardview.setEnabled(enable)
        smoking_cardview.setEnabled(enable)
        cardview_is_drinking.setEnabled(enable)
        cardview_monthly_salary.setEnabled(enable)
        cardview_profession.setEnabled(enable)
        hobby_cardview.setEnabled(enable)
        cardview_character.setEnabled(enable)
        select_now_in_city.setEnabled(enable)
        bt_confirm.setEnabled(enable)
        if (enable) {
            bt_confirm.visibility = View.VISIBLE
        } else {
            bt_confirm.visibility = View.GONE
        }


    }

    /**
     * Copies the server condition into params field by field, leaving userId untouched. Both the
     * multi-select fields (houseProperty, carProperty) and the single-select flags (isHouse,
     * isCar, isSmoke, isDrink) are carried over, so a save with no edits sends them back
     * unchanged.
     */
    private fun copyCondition(condition: UserMateCondition, params: UserMateConditionParams) {
        params.stature = condition.stature;
        params.educationLevel = condition.educationLevel;
        params.profession = condition.profession;
        params.houseProperty = condition.houseProperty;
        params.hobby = condition.hobby;
        params.age = condition.age;
        params.maritalStatus = condition.maritalStatus;
        params.carValue = condition.carValue;
        params.disposition = condition.disposition;
        params.carProperty = condition.carProperty;
        params.nowCity = condition.nowCity;
        params.nowDistrict = condition.nowDistrict;
        params.nowProvince = condition.nowProvince;
        params.provinceCityDistrictJson = condition.provinceCityDistrictJson;
        params.isCar = condition.isCar
        params.isDrink = condition.isDrink;
        params.isHouse = condition.isHouse;
        params.monthlySalary = condition.monthlySalary;
        params.isSmoke = condition.isSmoke
    }

}
