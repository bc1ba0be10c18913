/*
 * Binds approval-request items into list rows built from one fixed item layout, showing the store
 * image, name, full address and opening time. Each row's agree flag decides whether the refuse and
 * collect buttons or the agreed label appear. A tap on the row opens the store details screen.
 * Taps on the two buttons are passed to callbacks held in the adapter's fields, which a host sets
 * through the setters and may change at any time.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.ApproveInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.StoreDetailsActivity;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public final class ApproveAdapter extends RvCommonAdapter<ApproveInfo> {
    /**
     * Called with the row's item when its collect button is tapped; while null, the tap does
     * nothing.
     */
    public Function1<? super ApproveInfo, Unit> collectListener;
    /**
     * Called with the row's item when its refuse button is tapped; while null, the tap does
     * nothing.
     */
    public Function1<? super ApproveInfo, Unit> refuseListener;

    /**
     * The cast narrows the stored wildcard type back to ApproveInfo so callers can invoke it
     * directly.
     */
    public final Function1<ApproveInfo, Unit> getCollectListener() {
        return (Function1<ApproveInfo, Unit>) collectListener;
    }

    public final Function1<ApproveInfo, Unit> getRefuseListener() {
        return (Function1<ApproveInfo, Unit>) refuseListener;
    }

    public final void setCollectListener(Function1<? super ApproveInfo, Unit> listener) {
        this.collectListener = listener;
    }

    public final void setRefuseListener(Function1<? super ApproveInfo, Unit> listener) {
        this.refuseListener = listener;
    }

    public ApproveAdapter(Context context,
                       List<? extends ApproveInfo> datas) {
        // The layout is fixed here, so callers pass only context and data; the list is cast to the
        // element type the superclass expects.
        super(context, R.layout.item_cooperation_approve_tojoin, (List<ApproveInfo>) datas);
    }

    @Override
    public void convert(ViewHolder holder,
                         final ApproveInfo shopInfo,
                         int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(shopInfo, "shopInfo");
        ImageView shopImageView = holder.getView(R.id.shopImage);
        // Loaded through the shared image loader with a rounded-corner value of 6.
        ImageLoaderKt.loadRoundedCornerImage(shopImageView, shopInfo.shopImage(), 6);
        holder.setText(R.id.tvshopName, shopInfo.storeName);
        // Province, city, area and street address are joined without separators into one line.
        holder.setText(R.id.tvshopAddress, shopInfo.province + shopInfo.city + shopInfo.areas + shopInfo.address);
        holder.setText(R.id.tvopningTime, "开业时间：" + shopInfo.shopOpeningTime);
        // mask 1: the click interval keeps its default value
        ViewExtKt.setTriggerClickListener(holder.getConvertView(),new Function1<View, Unit>(){
                @Override
                public Unit invoke(View view) {
                    // A null franchise store id is replaced by an empty string before the details
                    // screen is started.
                    StoreDetailsActivity.Companion.start(mContext,shopInfo.franchiseStoreId != null ? shopInfo.franchiseStoreId : "");
                    return Unit.INSTANCE;
                }

        });
       // Rows are recycled, so every branch sets all three views, or a reused row could keep the
       // previous item's buttons. A value of 1 shows refuse and collect and hides the agreed
       // label; 2 and any other value hide both buttons and show the label. INVISIBLE keeps the
       // hidden views' space, so the row layout does not shift.
       if (shopInfo.isAgree == 2){
           TextView refuse0 = holder.getView(R.id.refuse);
           refuse0.setVisibility(View.INVISIBLE);
           TextView collect0 = holder.getView(R.id.collect);
           collect0.setVisibility(View.INVISIBLE);
           TextView yitongyi = holder.getView(R.id.yitongyi);
           yitongyi.setVisibility(View.VISIBLE);
       }else if (shopInfo.isAgree == 1){
           TextView refuse0 = holder.getView(R.id.refuse);
           refuse0.setVisibility(View.VISIBLE);
           TextView collect0 = holder.getView(R.id.collect);
           collect0.setVisibility(View.VISIBLE);
           TextView yitongyi = holder.getView(R.id.yitongyi);
           yitongyi.setVisibility(View.INVISIBLE);
       }else{
           TextView refuse0 = holder.getView(R.id.refuse);
           refuse0.setVisibility(View.INVISIBLE);
           TextView collect0 = holder.getView(R.id.collect);
           collect0.setVisibility(View.INVISIBLE);
           TextView yitongyi = holder.getView(R.id.yitongyi);
           yitongyi.setVisibility(View.VISIBLE);
       }
        // The listener field is read when the click happens, not when the row is bound, so a
        // callback set after binding still receives the tap.
        holder.setOnClickListener(R.id.refuse, view1 -> {

            Function1<? super ApproveInfo, Unit> refuseListener1 = ApproveAdapter.this.refuseListener;
            if (refuseListener1 != null) {
                refuseListener1.invoke(shopInfo);
            }
        });
        holder.setOnClickListener(R.id.collect, (View.OnClickListener)(view -> {
            Function1<? super ApproveInfo, Unit> collectListener1 = ApproveAdapter.this.collectListener;
            if (collectListener1 != null) {
                collectListener1.invoke(shopInfo);
            }
        }));
    }
}
