/*
 * Binds DictParam rows into a selectable list, in single-choice or multi-choice mode as set by
 * isSingleChoice. In single-choice mode a row tap is only passed to selectOnclick. In multi-choice
 * mode a tap toggles the item in selectList and its own select flag, and selectName and
 * selectValue give the names and oids of the selected items. A row with an empty name cannot be
 * selected together with named rows.
 */
package com.elsavel.dorviren.widget.linkmandialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.elsavel.dorviren.R
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.model.bean.DictParam
import com.elsavel.dorviren.util.CommonUtil

class ListDialogAdapter(
    context: Context,
    layoutId: Int,
    datas: List<DictParam>
) : RvCommonAdapter<DictParam>(context, layoutId, datas) {

    /**
     * Holds items in the order they were tapped, and changes only in the multi-choice click path,
     * which keeps each item's select flag in step with membership.
     */
    var selectList = arrayListOf<DictParam>()

    /**
     * Computed again on each read, so it shows selectList as it is at call time; selectValue does
     * the same with oid.
     */
    val selectName:List<String>
        get(){
            return selectList.map { it.name }
        }

    val selectValue:List<String>
        get(){
            return selectList.map { it.oid }
        }


    var isSingleChoice = true
    var selectOnclick: (DictParam) -> Unit = {

    }

    override fun convert(holder: ViewHolder, item: DictParam, position: Int) {
        val city = holder.getView<TextView>(R.id.city)
        val checkbox = holder.getView<AppCompatImageView>(R.id.checkbox)
        // Rows with an empty name show a fixed placeholder label instead.
        if (CommonUtil.isNotEmpty(item.name)) {
            city.text = item.name
        } else {
            city.text = "不限"
        }
        // INVISIBLE rather than GONE, so the hidden checkbox still takes up its space in the row.
        if (isSingleChoice) {
            checkbox.visibility = View.INVISIBLE

        } else {
            checkbox.visibility = View.VISIBLE
        }
        // Colour and selected state come from the item's own flag, not from whether it is in
        // selectList.
        if (item.isSelect()) {
            city.setTextColor(ContextCompat.getColor(mContext, R.color.theme_default))
            city.isSelected = true
            checkbox.isSelected = true
        } else {
            city.setTextColor(ContextCompat.getColor(mContext, R.color.text_font))
            city.isSelected = false
            checkbox.isSelected = false
        }
        holder.convertView.setOnClickListener {
            if (!isSingleChoice) {
                // Flipping the bound view's state decides whether this tap selects or deselects
                // the item.
                city.isSelected = !city.isSelected
                if (city.isSelected) {
                    // Picking a named row removes any empty-name row from the selection, while
                    // picking the empty-name row clears every selection first; for example, with
                    // [A, B] selected, tapping the empty row leaves only that row.
                    if (item.name != "") {
                        val find = selectList.find {
                            it.name == ""
                        }
                        find?.setSelect(false)

                        find?.let {
                            selectList.remove(it)
                        }
                    } else {
                        selectList.forEach {
                            it.setSelect(false)
                        }
                        selectList.clear()
                    }
                    selectList.add(item)
                    item.setSelect(true)
                } else {
                    selectList.remove(item)
                    item.setSelect(false)
                }
                // A full rebind is needed because the flags of other rows may have been cleared
                // above.
                notifyDataSetChanged()
            } else {
                // In single-choice mode neither selectList nor any select flag is touched.
                selectOnclick.invoke(item)
            }
        }
    }
}
