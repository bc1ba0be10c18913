/*
 * Binds payment-plan rows and lets the user pick one of the available plans. Two flags drive each
 * row: isSelected chooses the check image, while isSelective marks the plan as available.
 * isSelective sets the selected state of the icon and title, adds an unavailable suffix to the
 * title and decides whether the row gets a PayPlanClickListener. The chosen plan's type goes to
 * selectPayType, a replaceable int callback that starts as the do-nothing PayTypeSelectBlock.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.PayPlan;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.util3.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VipPayAdapter extends RvCommonAdapter<PayPlan> {

    public Function1<? super Integer, Unit> selectPayType = PayTypeSelectBlock.INSTANCE;

    public final Function1<Integer, Unit> getSelectPayType() {
        return (Function1<Integer, Unit>) this.selectPayType;
    }

    public final void setSelectPayType(Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.selectPayType = block;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, PayPlan item, int position) {
        ImageView iconView = null;
        TextView textView = null;
        if (item == null) {
            return;
        }
        if (viewHolder != null) {
            iconView = (ImageView) viewHolder.getView(R.id.pay_icon);
        }
        if (viewHolder != null) {
            textView = (TextView) viewHolder.getView(R.id.pay_title);
        }

        // An image is set on every bind so a recycled row drops the check left from a previously
        // selected plan.
        if (item.isSelected()) {
            if (viewHolder != null) {
                viewHolder.setImageResource(R.id.pay_select, R.drawable.icon_selected);
            }
        } else {
            if (viewHolder != null) {
                viewHolder.setImageResource(R.id.pay_select, R.drawable.icon_select);
            }
        }


        // The views' selected state here mirrors availability, not the user's choice.
        if (iconView != null) {
            iconView.setSelected(item.isSelective());
        }
        if (textView != null) {
            textView.setSelected(item.isSelective());
        }

        if (item.isSelective()) {
            if (textView != null) {
                textView.setText(item.getName());
            }
        } else {
            // An unavailable plan keeps its name with (暂不可用) appended.
            if (textView != null) {
                textView.setText(item.getName() + "(暂不可用)");
            }
        }

        if (viewHolder != null) {
            viewHolder.setImageResource(R.id.pay_icon, item.getIcon());
        }

        // Only available plans get a click handler. The others have their listener cleared so a
        // row recycled from an available plan cannot be tapped into selection.
        if (item.isSelective()) {
            View convertView = null;
            if (viewHolder != null) {
                convertView = viewHolder.getConvertView();
            }
            if (convertView != null) {
                ViewExtKt.setSafeClickListener(convertView, new PayPlanClickListener(item, this, viewHolder));
            }
        } else if (viewHolder != null && viewHolder.getConvertView() != null) {
            viewHolder.getConvertView().setOnClickListener(null);
        }
    }


    public VipPayAdapter(Context context, int layoutId, List<PayPlan> datas) {
        super(context, layoutId, datas);
    }
}
