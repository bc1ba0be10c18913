/*
 * Binds a list of gift types, each showing its image and price and highlighted when selected, and
 * keeps a single selection among them. Each bind attaches a SelectGiftClickListener to the row. A
 * tap clears every item's flag, marks the tapped one, redraws the list and then passes the item to
 * selectPlanBlock. selectPlanBlock is a replaceable callback that starts as the do-nothing
 * GiftTypeSelectPlanBlock.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.GiftType;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GiftTypeListAdapter extends RvCommonAdapter<GiftType> {

    public Function1<? super GiftType, Unit> selectPlanBlock = GiftTypeSelectPlanBlock.INSTANCE;

    public final Function1<GiftType, Unit> getSelectPlanBlock() {
        return (Function1<GiftType, Unit>) this.selectPlanBlock;
    }

    public final void setSelectPlanBlock(Function1<? super GiftType, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.selectPlanBlock = block;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, GiftType item, int position) {
        if (item == null) {
            return;
        }

        ImageView imageView = null;
        if (viewHolder!=null) {
            imageView = ((ImageView) viewHolder.getView(R.id.icon_gift));
        }
        if (imageView !=null){
            ImageLoaderKt.loadImage(imageView,item.getImage());
        }
        if (viewHolder != null) {
            // For a price of 10 the text becomes （10个.
            viewHolder.setText(R.id.tv_price, "（" + item.getPrice() + "个");
        }
        // Both branches set the background because rows are recycled; resource 0 clears a
        // highlight the row may carry from a previously selected item.
        if (item.isSelect()) {
            if (viewHolder != null) {
                viewHolder.setBackgroundRes(R.id.select_plan,R.drawable.coner_rectangle_selected_gift_bg);
            }
        }else{
            if (viewHolder != null) {
                viewHolder.setBackgroundRes(R.id.select_plan,0);
            }
        }

        if (viewHolder != null) {
            // A new listener is made on each bind, capturing this row's item, so after a rebind a
            // tap acts on the newly bound item.
            View convertView = viewHolder.getConvertView();
            if (convertView != null) {
                // mask 1: the click interval keeps its default value
                ViewExtKt.setTriggerClickListener(convertView,new SelectGiftClickListener(viewHolder,item));
            }
        }
    }


    public GiftTypeListAdapter(Context context, int layoutId, List<GiftType> datas) {
        super(context, layoutId, datas);
    }

     /**
      * Inner class so it can reach the adapter's data and callback through
      * GiftTypeListAdapter.this; holder and item are fixed at bind time.
      */
     public final class SelectGiftClickListener extends Lambda implements Function1 {
         public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
         public final GiftType item;
         public SelectGiftClickListener(com.zhy.adapter.recyclerview.base.ViewHolder holder,GiftType item) {
            super(1);
            this.holder = holder;
            this.item = item;
         }

         @Override
         public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Clearing every flag first, skipping null entries, keeps at most one item selected.
            // The list is redrawn before the callback sees the choice.
            Iterator iterator = GiftTypeListAdapter.this.getDatas().iterator();

            while(iterator.hasNext()) {
                GiftType gift = (GiftType)iterator.next();
                if (gift != null) {
                    gift.setSelect(false);
                }
            }

            item.setSelect(true);
            GiftTypeListAdapter.this.notifyDataSetChanged();
            GiftTypeListAdapter.this.getSelectPlanBlock().invoke(item);
         }
      }
}
