/*
 * Collects search filters for a conditional user search and opens the result screen with them.
 * initView runs after the activity is created. It loads the city list on a worker thread and posts
 * it to a main-thread Handler, which builds the address picker. Each filter row opens the shared
 * ListDialog with a numeric type code. The dialog calls back into confirm for multi-select or
 * selectValue for a single item, and both write the row's label and the matching field of
 * userParams. The search button passes that one userParams instance, as filled so far, to
 * SearchResultActivity.
 */
package app.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.model.bean.CityInfo
import com.elsavel.dorviren.model.bean.DictParam
import com.elsavel.dorviren.model.params.HomeUserInfoParams
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.Constant
import com.elsavel.dorviren.widget.SelectAddressPicker
import com.elsavel.dorviren.widget.linkmandialog.ListDialog

import app.util3.applyDefaultPickerStyle
import app.util3.setTriggerClickListener

import kotlin.concurrent.thread

/**
 * Implements ListDialog.OnActionClickListener so one dialog instance can report selections for
 * every filter; the type code passed to showDialog is the key that confirm and selectValue switch
 * on.
 */
class SearchConditionsFragment : BaseFragment(), ListDialog.OnActionClickListener {

    /**
     * Null until the handler receives the city list; the city row calls show() through a safe
     * call, so tapping it before then does nothing.
     */
    private var addressPicker: SelectAddressPicker? = null
    /**
     * Single mutable request object shared by all callbacks; each selection overwrites only its
     * own field, and nothing in this class resets it, so earlier choices carry over to later
     * searches.
     */
    val userParams = HomeUserInfoParams()
    /**
     * Created lazily on first use in initView, under a lock, and reused for every filter row.
     */
    val listDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ListDialog(mContext) }

    // Builds the address picker once the city list has been loaded in the background
    val handler = Handler(Looper.getMainLooper()) {
        // Only message code 1, sent by initView's worker thread, is handled; the lambda returns
        // true for every message, marking it as consumed.
        if (it.what == 1) {
            // The cast is unchecked; toList() gives the picker its own copy of the list returned
            // by app.getCityList().
            val list = it.obj as List<CityInfo>
            addressPicker = SelectAddressPicker(activity, list.toList())
            addressPicker?.apply {
                applyDefaultPickerStyle(mContext)
                setSubmitText("完成")
                setCanLoop(false)
                setOnLinkageListener(object : SelectAddressPicker.OnLinkageListener {
                    override fun onAddressPicked(
                        province: CityInfo,
                        city: CityInfo,
                        county: CityInfo
                    ) {
                        // Looked up on each pick because the callback runs long after initView;
                        // the label joins all three levels, e.g. province A, city B and county
                        // "不限" show "A-B-不限".
                        val selectCity = requireView().findViewById<TextView>(R.id.select_city)
                        selectCity.text = "${province.itemName}-${city.itemName}-${county.itemName}"
                        userParams.nowProvince = province.itemName
                        // A "不限" city or county stores null instead of the item name, while the
                        // province is always stored as picked.
                        if (city.itemName != "不限") {
                            userParams.nowCity = city.itemName
                        } else {
                            userParams.nowCity = null
                        }
                        if (county.itemName != "不限") {
                            userParams.nowDistrict = county.itemName
                        } else {
                            userParams.nowDistrict = null
                        }
                    }
                })
            }
        }
        true
    }


    /**
     * Multi-select result. values holds display text, and ids are used for the request only by
     * types 1, 4 and 10. For types 1–7 an empty selection sets the field to null. Type 8 sets null
     * only when values is null, and types 9 and 10 store "" instead.
     */
    override fun confirm(type: Int, values: MutableList<String>?, ids: MutableList<String>?) {
        when (type) {
            1 -> {//年龄多选
                // Example: values ["a","b"] give the label "a,b"; null values give "" and so take
                // the null branch below.
                val value = values?.joinToString(separator = ",") ?: ""
                requireView().findViewById<TextView>(R.id.select_age).text = value
                // Emptiness is judged on the display text, so non-empty values with null ids
                // store "".
                if (CommonUtil.isNotEmpty(value)) {
                    userParams.ageStr = ids?.joinToString(separator = ",") ?: ""
                } else {
                    userParams.ageStr = null
                }
            }
            2 -> {//学历
                val value = values?.joinToString(separator = ",") ?: ""
                requireView().findViewById<TextView>(R.id.select_schooling).text = value
                if (CommonUtil.isNotEmpty(value)) {
                    // Types 2, 3, 5, 6 and 7 store the joined display text itself, not ids.
                    userParams.education = value
                } else {
                    userParams.education = null
                }
            }
            3 -> {//是否有车
                val value = values?.joinToString(separator = ",") ?: ""
               requireView().findViewById<TextView>(R.id.select_is_car).text = value
                if (CommonUtil.isNotEmpty(value)) {
                    userParams.carProperty = value
                } else {
                    userParams.carProperty = null
                }
            }
            4 -> {
                val value = values?.joinToString(separator = ",") ?: ""
                requireView().findViewById<TextView>(R.id.select_height).text = value
                if (CommonUtil.isNotEmpty(value)) {
                    // Like type 1, height stores ids: values ["x"] with ids ["3"] shows "x" and
                    // stores "3".
                    userParams.statureType = ids?.joinToString(separator = ",") ?: ""
                } else {
                    userParams.statureType = null
                }
            }
            5 -> {
                val value = values?.joinToString(separator = ",") ?: ""
                requireView().findViewById<TextView>(R.id.select_real_estate).text = value
                if (CommonUtil.isNotEmpty(value)) {
                    userParams.houseProperty = value
                } else {
                    userParams.houseProperty = null
                }
            }
            6 -> {
                val value = values?.joinToString(separator = ",") ?: ""
                requireView().findViewById<TextView>(R.id.select_hobby).text = value
                if (CommonUtil.isNotEmpty(value)) {
                    userParams.hobby = value
                } else {
                    userParams.hobby = null
                }
            }
            7 -> {
                val value = values?.joinToString(separator = ",") ?: ""
                requireView().findViewById<TextView>(R.id.select_character).text = value
                if (CommonUtil.isNotEmpty(value)) {
                    userParams.disposition = value
                } else {
                    userParams.disposition = null
                }
            }
            8 -> {//婚姻状况
                requireView().findViewById<TextView>(R.id.select_married_status).text = values?.joinToString(separator = ",") ?: ""
                // Unlike the other types, empty values here store "" rather than null.
                userParams.maritalStatus = values?.joinToString(separator = ",")
            }
            9 -> {//职业状况
                requireView().findViewById<TextView>(R.id.select_profession).text = values?.joinToString(separator = ",") ?: ""
                // Type 9 never stores null; both a null and an empty values list store "".
                userParams.profession = values?.joinToString(separator = ",") ?: ""
            }
            10 -> {//车辆价值
                requireView().findViewById<TextView>(R.id.select_vehicle_value).text = values?.joinToString(separator = ",") ?: ""
                // The label comes from values but the stored value comes from ids, with no
                // emptiness check, so null ids store "" even when a label is shown.
                userParams.carValue = ids?.joinToString(separator = ",") ?: ""
            }
        }
    }


    fun initView() {
        // The worker thread only fetches the list; the picker is built in handler on the main
        // thread, which is the only place addressPicker is assigned.
        thread {
            val list = app.getCityList()
            handler.sendMessage(Message().also {
                it.what = 1
                it.obj = list
            })
        }

        // Fixed request settings: search type 2 and the current user's id from app.userInfo.
        userParams.searchType = 2
        userParams.id = app.userInfo.id
        userParams.sex = "男"
        // Sets the searched sex to the other value: a user whose sex is "男" searches for "女",
        // anyone else for "男", and the matching radio button is checked to show it.
        if (app.userInfo.sex == "男") {
            userParams.sex = "女"
            requireView().findViewById<RadioButton>(R.id.radio_female).isChecked = true
        } else {
            userParams.sex = "男"
            requireView().findViewById<RadioButton>(R.id.radio_male).isChecked = true
        }

        // Must be set before any row can open the dialog, so that the dialog's callbacks reach
        // confirm and selectValue.
        listDialog.setOnActionClickListener(this)

        //所在城市
        requireView().findViewById<RelativeLayout>(R.id.layout_city).setTriggerClickListener {
            addressPicker?.show()
        }
        //年龄
        requireView().findViewById<CardView>(R.id.age_cardview).setTriggerClickListener {
            // Each row sets a title and shows its list with the type code confirm switches on; the
            // codes don't follow row order, e.g. marital status is 8 and education is 2.
            listDialog.setDialogTitle("年龄(多选)", 0)
            listDialog.showDialog(Constant.ageList, 1, false)
        }
        //婚姻状况
        requireView().findViewById<CardView>(R.id.birthday_married_status).setTriggerClickListener {
            listDialog.setDialogTitle("婚姻状况(多选)", 0)
            listDialog.showDialog(Constant.marriageList, 8, false)
        }
        //学历
        requireView().findViewById<CardView>(R.id.schooling_cardview).setTriggerClickListener {
            listDialog.setDialogTitle("学历(多选)", 0)
            listDialog.showDialog(Constant.schoolingList, 2, false)
        }
        //职业状况
        requireView().findViewById<CardView>(R.id.cardview_profession).setTriggerClickListener {
            listDialog.setDialogTitle("职业(多选)", 0)
            listDialog.showDialog(Constant.professionList, 9, false)
        }
        //是否有车
        requireView().findViewById<CardView>(R.id.car_cardview).setTriggerClickListener {
            listDialog.setDialogTitle("购车情况(多选)", 0)
            listDialog.showDialog(Constant.carList, 3, false)
        }
        //车辆价值
        requireView().findViewById<CardView>(R.id.car_value_cardview).setTriggerClickListener {
            listDialog.setDialogTitle("车辆价值(多选)", 0)
            listDialog.showDialog(Constant.carValueList, 10, false)
        }
        //身高
        requireView().findViewById<CardView>(R.id.height_cardview).setTriggerClickListener {
            listDialog.setDialogTitle("身高(多选)", 0)
            listDialog.showDialog(Constant.heightList, 4, false)
        }
        //是否购房
        requireView().findViewById<CardView>(R.id.real_estate_cardview).setTriggerClickListener {
            listDialog.setDialogTitle("购房情况(多选)", 0)
            listDialog.showDialog(Constant.realList, 5, false)
        }
        //爱好
        requireView().findViewById<RelativeLayout>(R.id.layout_ah).setTriggerClickListener {
            listDialog.setDialogTitle("爱好(多选)", 0)
            listDialog.showDialog(Constant.hobbyList, 6, false)
        }
        //性格
        requireView().findViewById<RelativeLayout>(R.id.layout_xg).setTriggerClickListener {
            listDialog.setDialogTitle("性格(多选)", 0)
            listDialog.showDialog(Constant.characterList, 7, false)
        }

        //搜索
        requireView().findViewById<TextView>(R.id.bt_seacher).setTriggerClickListener {
            // Sends userParams as it stands; filters never chosen keep whatever values
            // HomeUserInfoParams starts with.
            SearchResultActivity.launch(mContext, userParams, "条件搜索")
        }
        // Registered after the isChecked call above, so that initial check does not fire this
        // listener; userParams.sex was already set directly there.
        requireView().findViewById<RadioGroup>(R.id.radio_group_gender)
            .setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.radio_male -> {
                        userParams.sex = "男"
                    }
                    R.id.radio_female -> {
                        userParams.sex = "女"
                    }
                }
            }
    }

    /**
     * initView calls requireView(), which works here because onCreateView has already returned the
     * inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout is kept in mContentView and returned, which is what makes
        // requireView() non-null in initView.
        mContentView = inflater.inflate(R.layout.fragment_seacher_conditions, null)
        return mContentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Single-pick counterpart of confirm that handles types 1–7 only, so any other code is
     * ignored. The label shows the item's name, and a null or empty oid clears the field. Age, car
     * and height store the oid, and the others store the name. Type 1 writes age and type 3 writes
     * isCar, not the ageStr and carProperty fields that confirm uses.
     */
    override fun selectValue(type: Int, selectType: DictParam?) {
        when (type) {
            1 -> {//年龄
                requireView().findViewById<TextView>(R.id.select_age).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    userParams.age = selectType?.oid
                } else {
                    userParams.age = null
                }
            }
            2 -> {//学历
                requireView().findViewById<TextView>(R.id.select_schooling).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    // Here the oid only decides emptiness; the stored value is the name, as for
                    // types 5, 6 and 7.
                    userParams.education = selectType?.name
                } else {
                    userParams.education = null
                }
            }
            3 -> {//是否购车
                requireView().findViewById<TextView>(R.id.select_is_car).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    userParams.isCar = selectType?.oid
                } else {
                    userParams.isCar = null
                }
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.select_height).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    // Height writes the same statureType field that confirm type 4 fills with ids,
                    // so whichever callback runs last wins.
                    userParams.statureType = selectType?.oid
                } else {
                    userParams.statureType = null
                }
            }
            5 -> {
                requireView().findViewById<TextView>(R.id.select_real_estate).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    userParams.houseProperty = selectType?.name
                } else {
                    userParams.houseProperty = null
                }
            }
            6 -> {
                requireView().findViewById<TextView>(R.id.select_hobby).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    userParams.hobby = selectType?.name
                } else {
                    userParams.hobby = null
                }
            }
            7 -> {
                requireView().findViewById<TextView>(R.id.select_character).text = selectType?.name
                if (CommonUtil.isNotEmpty(selectType?.oid)) {
                    userParams.disposition = selectType?.name
                } else {
                    userParams.disposition = null
                }
            }
        }
    }

}
