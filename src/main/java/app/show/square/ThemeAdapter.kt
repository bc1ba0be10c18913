/*
 * Binds AppointmentTheme items to rows that show a name, styled by each item's isSelected flag,
 * and turns row clicks into selection changes reported through callback. When selectable is true,
 * a click makes that theme the only selected one and reports its name. Otherwise clicks toggle
 * themes on and off, and the names of all selected themes are reported joined by slashes. Each
 * change calls notifyDataSetChanged so that every row redraws with its new style.
 */
package app.show.square

import android.annotation.SuppressLint
import android.content.Context
import app.util3.setSafeClickListener
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.model.bean.AppointmentTheme
import com.elsavel.dorviren.util.CommonUtil
import androidx.core.content.ContextCompat
import com.zhy.adapter.recyclerview.base.ViewHolder

class ThemeAdapter(context: Context?, layoutId: Int, datas: List<AppointmentTheme>?) : RvCommonAdapter<AppointmentTheme>(context, layoutId, datas) {

    @SuppressLint("SetTextI18n")
    public var selectable: Boolean = true
    /**
     * Defaults to a shared no-op, so a click can call it before a handler is assigned.
     */
    var callback: (String) -> Unit = DefaultCallback.instance

    override fun convert(holder: ViewHolder?, theme: AppointmentTheme?, position: Int) {
        if (theme == null) return

        holder?.setText(R.id.tv_theme, theme.name)

        if (theme.isSelected) {
            holder?.setBackgroundRes(R.id.tv_theme, R.drawable.coner_rectangle_select_theme2_bg)
            holder?.setTextColor(R.id.tv_theme, ContextCompat.getColor(mContext, R.color.select_theme))
        } else {
            holder?.setBackgroundRes(R.id.tv_theme, R.drawable.coner_rectangle_select_theme_bg)
            holder?.setTextColor(R.id.tv_theme, ContextCompat.getColor(mContext, R.color.un_theme))
        }

        holder?.convertView?.setSafeClickListener {
            // Single-choice mode: every flag is cleared before the clicked theme is set, so
            // exactly one theme stays selected.
            if (selectable) {
                datas.forEach {
                    it?.isSelected = false
                }
                theme.isSelected = true
                callback(theme.name)
                notifyDataSetChanged()
            } else {
                theme.isSelected = !theme.isSelected
                notifyDataSetChanged()
                var returnStr = ""
                // Puts a slash after each selected name, e.g. "A/B/" when two themes are selected.
                datas.forEach {
                    if (it?.isSelected!!) {
                        returnStr += "${it.name}/"
                    }
                }
                val strings = returnStr.split("/").toTypedArray()
                // "A/B/" splits into A, B and an empty string; strings[1] is B, so the trailing
                // slash is cut and "A/B" is sent. With only A selected, "A/" splits into A and an
                // empty string, so strings[0] "A" is sent. With none selected, the empty string is
                // sent.
                if (strings.size > 1 && CommonUtil.isNotEmpty(strings[1])) {
                    returnStr = returnStr.substring(0, returnStr.length - 1);
                    callback(returnStr)
                } else {
                    callback(strings[0])
                }
            }
        }
    }

    private class DefaultCallback : (String) -> Unit {
        override fun invoke(themeName: String) {

        }

        companion object {
            val instance = DefaultCallback()
        }
    }
}
