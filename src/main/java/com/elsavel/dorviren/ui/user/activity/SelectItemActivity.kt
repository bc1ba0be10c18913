/*
 * Lets the user pick districts grouped under parent items, with parents on the left list and the
 * chosen parent's districts on the right. initView reads the launch type, wires both adapters'
 * callbacks and restores earlier picks from each parent's selectDistrictDtoList. Child taps update
 * the shared selectedValues list: in single mode the first pick ends the screen at once, while in
 * multi mode picks accumulate until the top bar's right text is pressed. finishWithSelection turns
 * selectedValues into "name" and "value" extras for the caller.
 */
package com.elsavel.dorviren.ui.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.CitySelectAdapter
import app.ui.adapter.DistrictAdapter
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.model.bean.DistrictDtoListBean
import com.elsavel.dorviren.model.bean.SelectItem
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.widget.TopBar
import kotlinx.android.synthetic.main.activity_city_select.*

class SelectItemActivity : BaseActivity() {

    // Read from the "type" extra with default 1; it decides whether the parent list is loaded and
    // multi-select is on, and whether the result code is 201 or 202.
    private var selectType: Int = 0
    // Parent whose districts are currently shown in the right list.
    private var selectedItem: SelectItem? = null


    // Districts picked so far, in tap order; capped at 4 in multi mode, at most one entry on the
    // single path, and the only source of the result extras.
    val selectedValues = ArrayList<DistrictDtoListBean>()

    private val parentAdapter by lazy {
        CitySelectAdapter(mContext, R.layout.item_pop_list, ArrayList())
    }
    private val childAdapter by lazy {
        DistrictAdapter(mContext, R.layout.item_pop_list, ArrayList())
    }

    companion object {
        /**
         * Starts this screen with request code 123, so the result comes back to the caller's
         * onActivityResult; the context must be an Activity or the cast fails.
         */
        fun start(context: Context, type: Int,isDanxuan: Boolean) {
            val starter = Intent(context, SelectItemActivity::class.java)
            starter.putExtra("type", type)
            starter.putExtra("isDanxuan", isDanxuan)
            (context as Activity).startActivityForResult(starter, 123)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_select)
        setGradientStatus()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initView() {
        findViewById<TopBar>(R.id.topbar).setTopBarClickListener(this)
        selectType = intent.getIntExtra("type", 1)
        // Only type 1 turns off single-select and fills the parents from app.selectItems.
        if (selectType == 1) {
            childAdapter.isSingleSelect = false
            parentAdapter.refresh(app.selectItems)
        }
        // In multi mode, switching parent just shows its districts and keeps all their flags, so
        // picks from several parents can coexist.
        parentAdapter.setItemSelectCallback {
            if (!childAdapter.isSingleSelect) {
                selectedItem = it
                childAdapter.refresh(
                    selectedItem?.districtDtoList
                )
            } else {
                // Keep only the first chosen district selected when switching to another parent
                if (selectedItem != null && selectedItem != it) {
                    for (bean in selectedItem!!.districtDtoList) {
                        if (selectedValues.size > 0) {
                            if (bean.id != selectedValues[0].id) {
                                bean.isSelect = false
                            }
                        }
                    }
                }
                selectedItem = it
                childAdapter.refresh(selectedItem?.districtDtoList ?: ArrayList())
            }
        }
        // A true isSelect is the single-select path: it clears every district flag across all
        // parents, keeps only this bean and returns at once.
        childAdapter.setSelectCallback { bean, isSelect ->
            if (isSelect) {
                selectedValues.clear()
                selectedValues.add(bean)
                for (datum in parentAdapter.datas) {
                    for (item in datum!!.districtDtoList) {
                        item.isSelect=false
                    }
                }
                bean.isSelect = true
                finishWithSelection()
            } else {
                // bean.isSelect already holds the tapped state; a fifth pick has its flag reverted
                // and is not added, and unticking removes it.
                if (bean.isSelect)
                    if (selectedValues.size < 4) {
                        selectedValues.add(bean)
                    } else {
                        bean.isSelect = false
                        CommonUtil.showToast("最多选择4个")
                    }
                else
                    selectedValues.remove(bean)
            }
            // Redraws the parent list so its rows match the changed district flags.
            parentAdapter.notifyDataSetChanged()
        }
        rv_parent.adapter = parentAdapter
        rv_parent.layoutManager = LinearLayoutManager(mContext)
        rv_child.adapter = childAdapter
        rv_child.layoutManager = LinearLayoutManager(mContext)
        // Clears every parent's highlight and seeds selectedValues with earlier picks, so
        // reopening keeps the previous choice.
        for (datum in parentAdapter.datas) {
            datum!!.isSelect = false
            if (datum.selectDistrictDtoList!!.size > 0) {
                selectedValues.addAll(datum.selectDistrictDtoList!!)
            }
        }
        // Highlights the first parent that has earlier picks and shows its districts; the break
        // leaves the rest unhighlighted.
        for (mutableDatum in parentAdapter.datas) {
            if (mutableDatum!!.selectDistrictDtoList!!.size > 0) {
                mutableDatum.isSelect = true
                selectedItem = mutableDatum
                parentAdapter.notifyDataSetChanged()
                childAdapter.refresh(mutableDatum.districtDtoList)
                break
            }
        }
    }

    fun finishWithSelection() {
        val intent = Intent()
        var name = ""
        var value = ""
        if (!childAdapter.isSingleSelect) {
            // Joins with "/" and drops the trailing one, e.g. picks A(id 5) and B(id 7) give name
            // "A/B" and value "5/7".
            if (selectedValues.size > 1) {
                for (value1 in selectedValues) {
                    name += value1.name + "/"
                    value += value1.id + "/"
                }
                name = name.substring(0, name.length - 1)
                value = value.substring(0, value.length - 1)
            } else if (selectedValues.size == 1) {
                name = selectedValues[0].name
                value = selectedValues[0].id
            }
        } else {
            // Single mode fills the extras only when exactly one district is picked; otherwise
            // both stay empty strings.
            if (selectedValues.size == 1) {
                name = selectedValues[0].name
                value = selectedValues[0].id
            }
        }
        intent.putExtra("name", name)
        intent.putExtra("value", value)
        if (selectType == 1) {
            setResult(201, intent)
        } else {
            setResult(202, intent)
        }
        finish()
    }

    // The right text confirms a multi pick, refusing an empty selection with a toast.
    override fun onTopBarRightTextClick() {
        super.onTopBarRightTextClick()
        if (selectedValues.size > 0)
            finishWithSelection()
        else
            showToast("至少选择一个选项")
    }

}
