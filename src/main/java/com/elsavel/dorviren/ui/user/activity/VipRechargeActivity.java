/*
 * Shows a recharge screen with the same four fixed plans in a four-column grid and eight fixed
 * gift entries in a vertical list, and both adapters are built lazily. onCreate sets the layout
 * and runs initView, which attaches both adapters and opens VipInfo2Activity when the qlsm text is
 * clicked. initView then sends four dictionary requests, and each callback replaces the price of
 * plan 0, 1, 2 or 3. Unlike the VIP info screen, nothing here reads user info, starts payment or
 * overrides onResume. The static fields Companion and starter refer to the same Starter instance.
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
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

import app.ui.adapter.GiftRechargeAdapter;
import adapter.VipPlanAdapter;

import app.util3.ViewExtKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class VipRechargeActivity extends BaseActivity {
    /**
     * starter is set from Companion and not built anew, so both names give the one instance
     * created here.
     */
    public static final Starter Companion = new Starter(null);
    public static final Starter starter = Companion;

    /**
     * Holds views by id for _$_findCachedViewById. A null result is also stored, and it is looked
     * up again on the next call.
     */
    public HashMap viewCache;
    
    /**
     * These are built on first getValue, which first happens in initView after onCreate has set
     * the layout.
     */
    public final Lazy vipPlanAdapterLazy;
    public final Lazy giftAdapterLazy;
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // This layout must contain the topbar, vip_plan_list, gift_list and qlsm ids, because
        // initView casts each lookup and calls methods on it straight away.
        this.setContentView(com.elsavel.dorviren.R.layout.activity_recharge);
        this.setGradientStatus();
        this.initView();
    }
    
    public final void initView() {
        ((TopBar) this._$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        RecyclerView planList = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.vip_plan_list);
        // A four-column grid keeps the four plans in a single row.
        planList.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        // This second lookup of the same id is answered from viewCache.
        RecyclerView planListForAdapter = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.vip_plan_list);
        planListForAdapter.setAdapter(this.getVipPlanAdapter());
        RecyclerView giftList = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.gift_list);
        giftList.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView giftListForAdapter = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.gift_list);
        giftListForAdapter.setAdapter(this.getGiftAdapter());

        // Bridges the click helper's one-argument function to a typed handler. The clicked view is
        // not used, and the handler only starts VipInfo2Activity.
        final class OpenVipInfoAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.invoke((TextView) p1);
                return Unit.INSTANCE;
            }
            
            public final void invoke(TextView view) {
                VipInfo2Activity.Companion vipInfoStarter = VipInfo2Activity.Companion;
                Context context = VipRechargeActivity.contextOf(VipRechargeActivity.this);
                vipInfoStarter.start(context);
            }

            public OpenVipInfoAction() {
                super(1);
            }
        }
        // Mask 1 leaves the click interval at its default.
        ViewExtKt.setTriggerClickListener((TextView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.qlsm), new OpenVipInfoAction());

        // Overwrites the price held by plan 0 and rebinds only that cell. An empty dictionary
        // value arrives as "" and replaces the default.
        final class OneMonthPriceUpdater extends Lambda implements Function1 {
            public final void update(String it) {
                Vip plan = (Vip) VipRechargeActivity.this.getVipPlanAdapter().getDatas().get(0);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipRechargeActivity.this.getVipPlanAdapter().notifyItemChanged(0);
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
        // The responses may arrive in any order, and each updater touches only its own position.
        this.loadDictValue(C.ParentCode.BuyVipPrice_ExperienceVipInOneMonth, new OneMonthPriceUpdater());

        final class ThreeMonthPriceUpdater extends Lambda implements Function1 {
            public final void update(String it) {
                // Position 1 must stay the second plan of the initializer list for this code's
                // price to land on the right plan.
                Vip plan = (Vip) VipRechargeActivity.this.getVipPlanAdapter().getDatas().get(1);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipRechargeActivity.this.getVipPlanAdapter().notifyItemChanged(1);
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
                // Position 2 goes with the six-month code requested below.
                Vip plan = (Vip) VipRechargeActivity.this.getVipPlanAdapter().getDatas().get(2);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipRechargeActivity.this.getVipPlanAdapter().notifyItemChanged(2);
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
                // Position 3 goes with the twelve-month code, the last of the four plans.
                Vip plan = (Vip) VipRechargeActivity.this.getVipPlanAdapter().getDatas().get(3);
                if (plan != null) {
                    plan.setPrice(it);
                }
                VipRechargeActivity.this.getVipPlanAdapter().notifyItemChanged(3);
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
    
    // Fetches the dictionary entry for the code and passes its value (or "") to the callback.
    public final void loadDictValue(String dictCode, Function1<? super String, Unit> callback) {
        // Requests one dictionary entry by code. On success it passes the entry's value on, and on
        // error or failure it shows the message and leaves the price as it was.
        ApiManger.getApiService().getAppById(dictCode).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Dict>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                VipRechargeActivity.this.showToast(errMsg);
            }

            @Override
            public void onSuccess(ResultBase<Dict> result) {
                LogX.d(VipRechargeActivity.tagOf(VipRechargeActivity.this), "result = " + result);
                Dict data;
                String value;
                // The chain falls back to "" whenever the result, its data or the value is null.
                // For example, a null result gives "".
                if (result == null || (data = result.data) == null || (value = data.getValue()) == null) {
                    value = "";
                }
                // value is non-null here, so String.valueOf hands the same string to the callback.
                callback.invoke(String.valueOf(value));
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                VipRechargeActivity.this.showToast(errMsg);
            }
        });
    }
    
    /**
     * Each id costs one findViewById until a non-null view has been cached. The map is created
     * lazily on the first call.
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
     * Each call returns the same adapter, built on the first call with the four default plans.
     */
    public final VipPlanAdapter getVipPlanAdapter() {
        return (VipPlanAdapter) this.vipPlanAdapterLazy.getValue();
    }
    
    public final GiftRechargeAdapter getGiftAdapter() {
        return (GiftRechargeAdapter) this.giftAdapterLazy.getValue();
    }
    
    /**
     * The constructor only creates the Lazy holders, so the adapter factories run later and can
     * use this activity's mContext.
     */
    public VipRechargeActivity() {
        final class VipPlanAdapterInitializer extends Lambda<VipPlanAdapter> implements Function0<VipPlanAdapter> {
            @Override
            public final VipPlanAdapter invoke() {
                // This is the same four-plan list as the VIP info screen, with the last argument
                // running "1" to "4" in list order. The dictionary callbacks depend on this order.
                return new VipPlanAdapter(VipRechargeActivity.contextOf(VipRechargeActivity.this),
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
                // Eight fixed entries, in each of which the second number is a tenth of the first
                // and the third counts from 1 to 8.
                return new GiftRechargeAdapter(VipRechargeActivity.contextOf(VipRechargeActivity.this),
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
     * Static accessors through which the local classes read mContext and TAG.
     */
    public static final Context contextOf(VipRechargeActivity activity) {
        return activity.mContext;
    }

    public static final String tagOf(VipRechargeActivity activity) {
        return activity.TAG;
    }

    /**
     * start opens the screen without extras. The marker constructor discards its argument.
     */
    public static final class Starter {
        public final void start(Context context) {
            context.startActivity(new Intent(context, VipRechargeActivity.class));
        }
        
        public Starter() {
        }
        
        public Starter(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
