/*
 * Shows a VIP purchase screen with two lists: a four-column grid of four fixed plans and a
 * vertical list of eight fixed gift-recharge entries. Both adapters are built lazily, on first
 * access. onCreate sets the layout and runs initView, which wires both lists, two click handlers
 * and the header from the app's user info. initView then sends four dictionary requests, and each
 * callback overwrites the price of plan 0, 1, 2 or 3 by position, so the plan order in the
 * initializer must match the order of those codes. onResume refreshes the VIP status text, and a
 * non-empty superiorId extra is handed to the plan adapter.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Dict;
import com.elsavel.dorviren.model.bean.GiftRecharge;
import com.elsavel.dorviren.model.bean.Vip;
import com.elsavel.dorviren.util.C;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.TopBar;

import app.ui.adapter.GiftRechargeAdapter;
import adapter.VipPlanAdapter;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * The screen holds no data of its own beyond the two adapters and the view cache, and each price
 * change lives only in the plan adapter's list.
 */
public final class VipInfoWalteActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Maps a view id to the view found for it, and is created on the first lookup. A view that was
     * not found is stored as null, so the next lookup for that id calls findViewById again.
     */
    public HashMap viewCache;
    
    /**
     * These are built on the first getValue and not in the constructor, so the adapters read
     * mContext only when initView first asks for them.
     */
    public final Lazy vipPlanAdapterLazy;
    public final Lazy giftAdapterLazy;
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The layout must be set before initView, because every view lookup goes through
        // findViewById and would give null for these ids without it.
        this.setContentView(com.elsavel.dorviren.R.layout.activity_vip_walte);
        this.setGradientStatus();
        this.initView();
    }
    
    public final void initView() {
        ((TopBar) this._$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        RecyclerView planList = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.vip_plan_list);
        // Four columns, so the four fixed plans fill one row.
        planList.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        // The same id is looked up again, and this time the view comes from viewCache without a
        // second findViewById.
        RecyclerView planListForAdapter = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.vip_plan_list);
        planListForAdapter.setAdapter(this.getVipPlanAdapter());
        RecyclerView giftList = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.gift_list);
        giftList.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView giftListForAdapter = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.gift_list);
        giftListForAdapter.setAdapter(this.getGiftAdapter());

        // The generic invoke casts its argument to TextView and returns Unit. The typed invoke
        // ignores the view and only opens VipInfo2Activity with this activity's context.
        final class OpenVipInfoAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.invoke((TextView) p1);
                return Unit.INSTANCE;
            }
            
            public final void invoke(TextView view) {
                VipInfo2Activity.Companion vipInfoStarter = VipInfo2Activity.Companion;
                Context context = VipInfoWalteActivity.contextOf(VipInfoWalteActivity.this);
                vipInfoStarter.start(context);
            }

            public OpenVipInfoAction() {
                super(1);
            }
        }
        // Mask 1 leaves the click interval at its default.
        ViewExtKt.setTriggerClickListener((TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.qlsm), new OpenVipInfoAction());

        // The extra is read once for the check and once for the value. Companion.start adds no
        // extras, so this branch runs only when another caller supplies superiorId.
        if (CommonUtil.isNotEmpty(this.getIntent().getStringExtra("superiorId"))) {
            VipPlanAdapter planAdapter = this.getVipPlanAdapter();
            String superiorId = this.getIntent().getStringExtra("superiorId");
            planAdapter.setSuperiorId(superiorId == null ? "" : superiorId);
        }
        
        RoundImageView headView = (RoundImageView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.head_portrait_image);
        ImageLoaderKt.loadImageHead(headView, this.app.getUserInfo().getHeadPortrait());
        // Only the exact string "Y" changes the two texts. A null or any other value leaves the
        // texts from the layout as they are.
        if (this.app.getUserInfo().getIsVip() != null) {
            if (Intrinsics.areEqual(this.app.getUserInfo().getIsVip(), "Y")) {
                TextView vipText = (TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.tv_vip);
                // The status line is built by putting the expiry date from user info between two
                // fixed strings.
                vipText.setText("VIP\u5c06\u4e8e" + this.app.getUserInfo().getExpiryDate() + "\u5230\u671f");
                TextView openText = (TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.tv_ljkt);
                openText.setText("\u7eed\u8d39");
            }
        }

        final class OpenPayAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.invoke((TextView) p1);
                return Unit.INSTANCE;
            }
            
            // Starts payment for the first plan of the list.
            public final void invoke(TextView view) {
                PayActivity.Companion payStarter = PayActivity.Companion;
                Context context = VipInfoWalteActivity.contextOf(VipInfoWalteActivity.this);
                // get(0) needs the plan list to be non-empty, and the fixed list always holds four
                // entries. A null plan, type or price falls back to "", so payment is still
                // started, but with empty values.
                Vip planForType = (Vip) VipInfoWalteActivity.this.getVipPlanAdapter().getDatas().get(0);
                String type;
                if (planForType == null || (type = planForType.getType()) == null) {
                    type = "";
                }
                // The plan is read again, so a price that a dictionary callback has already
                // written here is the one passed on. Before any response arrives, it is the
                // built-in first-plan value.
                Vip planForPrice = (Vip) VipInfoWalteActivity.this.getVipPlanAdapter().getDatas().get(0);
                String price;
                if (planForPrice == null || (price = planForPrice.getPrice()) == null) {
                    price = "";
                }
                payStarter.start(context, "1", type, price, "");
            }

            public OpenPayAction() {
                super(1);
            }
        }
        ViewExtKt.setTriggerClickListener((TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.tv_ljkt), new OpenPayAction());

        // Writes the fetched value into plan 0 and calls notifyItemChanged(0), so that only that
        // cell rebinds. Because loadDictValue passes "" for an empty response, a missing
        // dictionary value blanks the shown price instead of keeping the default.
        final class OneMonthPriceUpdater extends Lambda implements Function1 {
            public final void update(String it) {
                Vip plan = (Vip) VipInfoWalteActivity.this.getVipPlanAdapter().getDatas().get(0);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipInfoWalteActivity.this.getVipPlanAdapter().notifyItemChanged(0);
            }

            @Override
            public Object invoke(Object p1) {
                this.update((String) p1);
                return Unit.INSTANCE;
            }

            public OneMonthPriceUpdater() {
                super(1);
            }
        }
        // The four requests run independently. Each callback writes only its own index, so the
        // order in which they complete does not matter.
        this.loadDictValue(C.ParentCode.BuyVipPrice_ExperienceVipInOneMonth, new OneMonthPriceUpdater());

        final class ThreeMonthPriceUpdater extends Lambda implements Function1 {
            public final void update(String it) {
                // Index 1 pairs with the three-month code passed below. Reordering the initializer
                // list would put this price on another plan.
                Vip plan = (Vip) VipInfoWalteActivity.this.getVipPlanAdapter().getDatas().get(1);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipInfoWalteActivity.this.getVipPlanAdapter().notifyItemChanged(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.update((String) p1);
                return Unit.INSTANCE;
            }

            public ThreeMonthPriceUpdater() {
                super(1);
            }
        }
        this.loadDictValue(C.ParentCode.BuyVipPrice_threeMonthDiamondVip, new ThreeMonthPriceUpdater());

        final class SixMonthPriceUpdater extends Lambda implements Function1 {
            public final void update(String it) {
                // Index 2 pairs with the six-month code below.
                Vip plan = (Vip) VipInfoWalteActivity.this.getVipPlanAdapter().getDatas().get(2);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipInfoWalteActivity.this.getVipPlanAdapter().notifyItemChanged(2);
            }

            @Override
            public Object invoke(Object p1) {
                this.update((String) p1);
                return Unit.INSTANCE;
            }

            public SixMonthPriceUpdater() {
                super(1);
            }
        }
        this.loadDictValue(C.ParentCode.BuyVipPrice_sixMonthsSilverDiamondVip, new SixMonthPriceUpdater());

        final class TwelveMonthPriceUpdater extends Lambda implements Function1 {
            public final void update(String it) {
                // Index 3 is the last entry of the four-plan list and pairs with the twelve-month
                // code below.
                Vip plan = (Vip) VipInfoWalteActivity.this.getVipPlanAdapter().getDatas().get(3);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipInfoWalteActivity.this.getVipPlanAdapter().notifyItemChanged(3);
            }

            @Override
            public Object invoke(Object p1) {
                this.update((String) p1);
                return Unit.INSTANCE;
            }

            public TwelveMonthPriceUpdater() {
                super(1);
            }
        }
        this.loadDictValue(C.ParentCode.BuyVipPrice_twelveMonthsGoldenDiamondVip, new TwelveMonthPriceUpdater());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This repeats the header check from initView. onResume also runs right after onCreate, so
        // on first display the texts are set twice, and afterwards they are refreshed each time
        // the screen returns to the foreground.
        if (this.app.getUserInfo().getIsVip() != null) {
            if (Intrinsics.areEqual(this.app.getUserInfo().getIsVip(), "Y")) {
                TextView vipText = (TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.tv_vip);
                vipText.setText("VIP\u5c06\u4e8e" + this.app.getUserInfo().getExpiryDate() + "\u5230\u671f");
                TextView openText = (TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.tv_ljkt);
                openText.setText("\u7eed\u8d39");
            }
        }
    }
    
    // Fetches the dictionary entry for the code and passes its value (or "") to the callback.
    public final void loadDictValue(String dictCode, Function1<? super String, Unit> callback) {
        // The callback runs only on success. Both the error path and the fail path call their
        // super method and then toast the message, so after a failure the plan keeps its current
        // price.
        ApiManger.getApiService().getAppById(dictCode).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Dict>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                VipInfoWalteActivity.this.showToast(errMsg);
            }

            @Override
            public void onSuccess(ResultBase<Dict> result) {
                LogX.d(VipInfoWalteActivity.tagOf(VipInfoWalteActivity.this), "result = " + result);
                Dict data;
                String value;
                // Any null link gives "". For example, a result whose data is null sends "" to the
                // callback, and that blanks the plan's price. Because value is never null at this
                // point, String.valueOf returns the same string.
                if (result == null || (data = result.data) == null || (value = data.getValue()) == null) {
                    value = "";
                }
                callback.invoke(String.valueOf(value));
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                VipInfoWalteActivity.this.showToast(errMsg);
            }
        });
    }
    
    /**
     * Looks a view up once per id and serves later calls from viewCache. The map is created here
     * on first use rather than in the constructor.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        
        return view;
    }
    
    /**
     * Casts the lazily built value. The first call builds the adapter with its fixed four-plan
     * list, and every later call returns that same instance.
     */
    public final VipPlanAdapter getVipPlanAdapter() {
        return (VipPlanAdapter) this.vipPlanAdapterLazy.getValue();
    }
    
    public final GiftRechargeAdapter getGiftAdapter() {
        return (GiftRechargeAdapter) this.giftAdapterLazy.getValue();
    }
    
    /**
     * Only sets up the two Lazy holders. No adapter or view is created until initView reads them.
     */
    public VipInfoWalteActivity() {
        final class VipPlanAdapterInitializer extends Lambda<VipPlanAdapter> implements Function0<VipPlanAdapter> {
            @Override
            public final VipPlanAdapter invoke() {
                // Four plans, each carrying a default string that the dictionary callbacks replace
                // through setPrice by position, and a last argument running "1" to "4" in list
                // order.
                return new VipPlanAdapter(VipInfoWalteActivity.contextOf(VipInfoWalteActivity.this),
                        com.elsavel.dorviren.R.layout.item_vip_plan_list,
                        CollectionsKt.arrayListOf(new Vip[]{new Vip("299.00", "\u4f53\u9a8cVIP", "\u4e00\u4e2a\u6708", "1"),
                        new Vip("799.00", "\u94bb\u77f3VIP", "\u4e09\u4e2a\u6708", "2"),
                        new Vip("1999.00", "\u94f6\u94bbVIP", "\u516d\u4e2a\u6708", "3"),
                        new Vip("2999.00", "\u91d1\u94bbVIP", "\u5341\u4e8c\u4e2a\u6708", "4")}));
            }

            public VipPlanAdapterInitializer() {
                super(0);
            }
        }
        this.vipPlanAdapterLazy = LazyKt.lazy(new VipPlanAdapterInitializer());

        final class GiftAdapterInitializer extends Lambda<GiftRechargeAdapter> implements Function0<GiftRechargeAdapter> {
            @Override
            public final GiftRechargeAdapter invoke() {
                // Eight fixed gift entries. In each one the second number is a tenth of the first,
                // for example 60 and 6, and the third runs from 1 to 8.
                return new GiftRechargeAdapter(VipInfoWalteActivity.contextOf(VipInfoWalteActivity.this),
                        com.elsavel.dorviren.R.layout.item_vip_gift_list,
                        CollectionsKt.arrayListOf(new GiftRecharge[]{new GiftRecharge(60, 6, 1), new GiftRecharge(300, 30, 2),
                        new GiftRecharge(1000, 100, 3), new GiftRecharge(2000, 200, 4), new GiftRecharge(5000, 500, 5),
                        new GiftRecharge(10000, 1000, 6), new GiftRecharge(20000, 2000, 7),
                        new GiftRecharge(50000, 5000, 8)}));
            }

            public GiftAdapterInitializer() {
                super(0);
            }
        }
        this.giftAdapterLazy = LazyKt.lazy(new GiftAdapterInitializer());
    }

    /**
     * Static accessors let the local classes reach mContext and TAG through the outer instance.
     */
    public static final Context contextOf(VipInfoWalteActivity activity) {
        return activity.mContext;
    }

    public static final String tagOf(VipInfoWalteActivity activity) {
        return activity.TAG;
    }

    /**
     * Opens this screen with a bare Intent. The marker constructor ignores its argument and only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, VipInfoWalteActivity.class));
        }
        
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
