/*
 * Binds each DictParam to a row whose text view toggles on tap, keeping the view's selected state,
 * the item's select flag and the text colour in step. The flag lives on the data item, so the
 * choice survives row rebinding, and ListDialog2 reads it when confirm is tapped. Only that dialog
 * fills selectName and selectValue.
 */
package com.elsavel.dorviren.widget.linkmandialog.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.DictParam;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ListDialogAdapter extends RvCommonAdapter<DictParam> {
    /**
     * Index-aligned with selectValue: entry i holds the name of the item whose oid is entry i of
     * selectValue.
     */
    public List<String> selectName = new ArrayList<>();
    public List<String> selectValue = new ArrayList<>();
    public List<View> viewList = new ArrayList<>();

    public List<String> getSelectName() {
        return selectName;
    }

    public List<String> getSelectValue() {
        return selectValue;
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setSelectName(List<String> selectName) {
        this.selectName = selectName;
    }

    public void setSelectValue(List<String> selectValue) {
        this.selectValue = selectValue;
    }

    public void setViewList(List<View> viewList) {
        this.viewList = viewList;
    }

    public ListDialogAdapter(Context context, int layoutId, List<DictParam> data) {
        super(context, layoutId, data);

    }

    @Override
    public void convert(ViewHolder holder, DictParam dictParam, int position) {
        TextView cityName = holder.getView(R.id.city);
        cityName.setText(dictParam.getName());
        // Each bind sets selection and colour from the model, so a recycled row never keeps the
        // previous item's highlight.
        cityName.setSelected(dictParam.isSelect());
        if (dictParam.isSelect()) {
            cityName.setTextColor(ContextCompat.getColor(mContext, R.color.theme_default));
        } else {
            cityName.setTextColor(ContextCompat.getColor(mContext, R.color.text_font));
        }
        cityName.setOnClickListener(v -> {
            // The view flag and the model flag are flipped separately; they stay equal because the
            // bind above set the view from the model.
            cityName.setSelected(!cityName.isSelected());
            dictParam.setSelect(!dictParam.isSelect());
            if (cityName.isSelected()) {
                ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.theme_default));
            } else {
                ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.text_font));
            }
        });
    }
}
