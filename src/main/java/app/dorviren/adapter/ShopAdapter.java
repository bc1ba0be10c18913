/*
 * Shows store rows with the store image, manager and customer-service avatars, favourite and like
 * state, address, opening time and distance. It also offers a selection mode for picking stores.
 * The selection lives in each item's select flag: taps toggle it, setAllSelected writes it to
 * every item, refresh pre-selects incoming items while select-all is on, and isAllSelected works
 * out its answer from the items. After a change the adapter notifies itself and, if one is
 * attached, the header/footer adapter. Outside selection mode a tap opens store details.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.StoreDetailsActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Iterator;
import java.util.List;

public final class ShopAdapter extends RvCommonAdapter<ShopInfo> {
    /**
     * Holds the last value given to setAllSelected and is read only by refresh. Toggling single
     * items does not update it, so it can differ from isAllSelected.
     */
    public boolean allSelected;
    /**
     * When true, a tap toggles the item's selection and selected rows show the check image.
     */
    public boolean selectMode;
    /**
     * Chooses which id opens the details screen: the franchise store id when true, the plain id
     * otherwise.
     */
    public boolean franchiseMode;
    /**
     * Optional wrapper adapter that is notified alongside this one after selection changes; while
     * null, it is skipped.
     */
    public RvHeaderFootViewAdapter<ShopInfo> headerFootAdapter;
    /**
     * Never null: it starts as the no-op instance and the setter rejects null, so it is invoked
     * without a check.
     */
    public Function1<? super Boolean, Unit> selectListener = NoOpSelectListener.INSTANCE;

    public ShopAdapter(Context context, int layoutId, List<ShopInfo> datas) {
        super(context, layoutId, datas);
    }

    public final void setSelectListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.selectListener = listener;
    }

    public final Function1<Boolean, Unit> getSelectListener(){
        return (Function1<Boolean, Unit>) this.selectListener;
    }
    public final boolean isSelectMode() {
        return this.selectMode;
    }

    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Every row is rebound because the visibility of the check image depends on selectMode.
        this.notifyDataSetChanged();
        RvHeaderFootViewAdapter<ShopInfo> adapter;
        if ((adapter = this.headerFootAdapter) != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public final void setFranchiseMode(boolean franchiseMode) {
        this.franchiseMode = franchiseMode;
    }

    public final boolean isFranchiseMode() {
        return this.franchiseMode;
    }

    /**
     * Works from the items, not from the allSelected field. It returns true for an empty list;
     * with three items where the second is unselected, it returns false at that item.
     */
    public final boolean isAllSelected() {
        List<ShopInfo> datas = this.getDatas();
        Intrinsics.checkNotNullExpressionValue(datas, "datas");
        Iterator<ShopInfo> iterator = datas.iterator();
        while(true) {
            while(iterator.hasNext()) {
                ShopInfo info = iterator.next();
                if (!info.getSelect()) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Writes the flag to each non-null item, then rebinds all rows in this adapter and in the
     * header/footer adapter.
     */
    public final void setAllSelected(boolean value) {
        this.allSelected = value;
        List<ShopInfo> datas = this.getDatas();
        Intrinsics.checkNotNullExpressionValue(datas, "datas");
        Iterator<ShopInfo> iterator = datas.iterator();
        while(iterator.hasNext()) {
            ShopInfo info;
            if ((info = iterator.next()) != null) {
                info.setSelect(value);
            }
        }
        this.notifyDataSetChanged();
        RvHeaderFootViewAdapter<ShopInfo> adapter;
        if ((adapter = this.headerFootAdapter) != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void refresh(List<ShopInfo> data) {
        Intrinsics.checkNotNullParameter(data, "datas");
        // newly loaded items follow the "select all" state
        if (this.allSelected) {
            Iterator<ShopInfo> iterator = data.iterator();
            while(iterator.hasNext()) {
                ShopInfo info = iterator.next();
                info.setSelect(true);
            }
        }
        // Items are marked before super.refresh, so they already carry the flag when they are
        // bound.
        super.refresh(data);
    }

    public final RvHeaderFootViewAdapter<ShopInfo> getHeaderFootAdapter() {
        return this.headerFootAdapter;
    }

    public final void setHeaderFootAdapter(RvHeaderFootViewAdapter<ShopInfo> adapter) {
        this.headerFootAdapter = adapter;
    }

    @Override
    public void convert(ViewHolder holder, final ShopInfo shopInfo, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(shopInfo, "shopInfo");

        ImageView shopImageView = holder.getView(R.id.shopImage);
        ImageLoaderKt.loadRoundedCornerImage(shopImageView, shopInfo.shopImage(), 6);
        // A null or empty nickname hides the manager avatar and shows placeholder text as the
        // name.
        if(shopInfo.getNickName() == null || shopInfo.getNickName().length() == 0){
            ImageView dianzhangImage = holder.getView(R.id.image_dianzhang);
            dianzhangImage.setVisibility(View.INVISIBLE);
            holder.setText(R.id.shopManagerName, "未设置");
        }else{
            ImageView dianzhangImage = holder.getView(R.id.image_dianzhang);
            dianzhangImage.setVisibility(View.VISIBLE);
            ImageView dianzhangImage2 = holder.getView(R.id.image_dianzhang);
            ImageLoaderKt.loadImageHead(dianzhangImage2,shopInfo.shopDianzhangImage());
            holder.setText(R.id.shopManagerName,shopInfo.getNickName());
        }
        // Without a customer-service record, the image view is hidden and the name shows the
        // placeholder text.
        if(shopInfo.getFranchiseStoreCustomerService() == null){
            ImageView dianzhangImage = holder.getView(R.id.image_customer_service);
            dianzhangImage.setVisibility(View.INVISIBLE);
            ImageView dianzhangImage2 = holder.getView(R.id.image_customer_service);
            ImageLoaderKt.loadImageHead(dianzhangImage2,shopInfo.shopCustomerServiceImage());
            holder.setText(R.id.customerServiceName, "未设置");
        }else{
            ImageView dianzhangImage = holder.getView(R.id.image_customer_service);
            dianzhangImage.setVisibility(View.VISIBLE);
            ImageView dianzhangImage2 = holder.getView(R.id.image_customer_service);
            ImageLoaderKt.loadImageHead(dianzhangImage2,shopInfo.shopCustomerServiceImage());
            holder.setText(R.id.customerServiceName,shopInfo.getCustomerServiceNickName());
        }

        ImageView collectImage = holder.getView(R.id.collectImage);
        // Only an explicit true selects the icon. False or null leaves it unselected, which also
        // resets a recycled row.
        collectImage.setSelected(Intrinsics.areEqual(shopInfo.getFavoritesMark(), Boolean.valueOf(true)));
        ImageView zan = holder.getView(R.id.zanimag);
        zan.setSelected(Intrinsics.areEqual(shopInfo.getFavoritesMark1(), Boolean.valueOf(true)));
        holder.setText(R.id.tvshopName, shopInfo.getStoreName());
        holder.setText(R.id.tvshopAddress, shopInfo.getProvince() + shopInfo.getCity() + shopInfo.getAreas() + shopInfo.getAddress());
        holder.setText(R.id.tvopningTime, "开业时间：" + shopInfo.getShopOpeningTime());
        // For example, a distance of 3.5 is shown as the prefix followed by 3.5km.
        holder.setText(R.id.tvdistance, "距离" + shopInfo.getDistance() + "km");
        holder.setText(R.id.zanNum, String.valueOf(shopInfo.getLikeCount()));
        // in select mode a click toggles the item, otherwise it opens the store details
        ViewExtKt.setTriggerClickListener(holder.getConvertView(), (Function1)(new Function1<android.view.View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Toggles this item, reports whether all items are now selected, then rebinds only
                // this row in both adapters, using the position captured when the row was bound.
                if (ShopAdapter.this.isSelectMode()) {
                    ShopInfo info = shopInfo;
                    info.setSelect(!info.getSelect());
                    ShopAdapter.this.getSelectListener().invoke(ShopAdapter.this.isAllSelected());
                    ShopAdapter.this.notifyItemChanged(position);
                    RvHeaderFootViewAdapter<ShopInfo> adapter;
                    if ((adapter = ShopAdapter.this.getHeaderFootAdapter()) != null) {
                        adapter.notifyItemChanged(position);
                    }
                } else if (ShopAdapter.this.isFranchiseMode()) {
                    StoreDetailsActivity.Companion companion = StoreDetailsActivity.Companion;
                    Context context = ShopAdapter.this.mContext;
                    Intrinsics.checkNotNullExpressionValue(context, "mContext");
                    String franchiseStoreId = shopInfo.getFranchiseStoreId();
                    // A null franchise store id is passed as an empty string.
                    if (franchiseStoreId == null) {
                        franchiseStoreId = "";
                    }

                    companion.start(context, franchiseStoreId);
                } else {
                    StoreDetailsActivity.Companion companion = StoreDetailsActivity.Companion;
                    Context context = ShopAdapter.this.mContext;
                    Intrinsics.checkNotNullExpressionValue(context, "mContext");
                    String id = shopInfo.getId();
                    if (id == null) {
                        id = "";
                    }

                    companion.start(context, id);
                }
                return Unit.INSTANCE;
            }
        }));
        ImageView selectImag = holder.getView(R.id.select);
        // GONE removes the check image from the layout entirely, unlike the INVISIBLE used for the
        // avatars.
        selectImag.setVisibility(this.selectMode && shopInfo.getSelect() ? View.VISIBLE : View.GONE);
    }


}
