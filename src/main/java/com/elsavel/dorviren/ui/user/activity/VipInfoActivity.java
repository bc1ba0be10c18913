/*
 * Shows the VIP membership screen: a four-column row of purchasable plans, a list of membership
 * benefits, the user's avatar and the VIP expiry. Both lists are built lazily from hard-coded Vip
 * entries. initView then starts one server lookup per plan price, and each reply overwrites the
 * price at a fixed list position and redraws that item. The button under the avatar opens
 * PayActivity with the first plan's type and price, and onResume re-applies the VIP labels from
 * the app's stored user info. Launcher starts the screen, optionally carrying a superiorId that is
 * handed to the plan adapter.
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

import adapter.VipInfoAdapter;
import adapter.VipPlanAdapter;
import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Dict;
import com.elsavel.dorviren.model.bean.Vip;
import com.elsavel.dorviren.util.C;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

/**
 * VIP会员信息页
 */
public final class VipInfoActivity extends BaseActivity {
    /**
     * Shared entry point; the null argument selects the marker constructor, which just delegates
     * to the no-argument one.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * View lookups keyed by resource id, created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Built on the first getPlanAdapter call, which happens in initView, so the adapter exists
     * before the RecyclerView is bound and before any price reply indexes into its list.
     */
    public final Lazy planAdapterLazy = LazyKt.lazy(new PlanAdapterFactory(this));

    public final Lazy infoAdapterLazy = LazyKt.lazy(new InfoAdapterFactory(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);
        setGradientStatus();
        // initView must run after setContentView, since every view it looks up comes from that
        // layout.
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so a VIP flag or expiry date
        // changed in the stored user info while it was hidden is shown. Only the exact value "Y"
        // counts; any other value leaves the labels as they are rather than reverting them.
        if (app.getUserInfo().getIsVip() != null) {
            if (Intrinsics.areEqual(app.getUserInfo().getIsVip(), "Y")) {
                TextView tv_vip = (TextView) _$_findCachedViewById(R.id.tv_vip);
                tv_vip.setText("VIP将于" + app.getUserInfo().getExpiryDate() + "到期");
                TextView tv_ljkt = (TextView) _$_findCachedViewById(R.id.tv_ljkt);
                tv_ljkt.setText("续费");
            }
        }
    }
    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        RecyclerView planList = (RecyclerView) _$_findCachedViewById(R.id.vip_plan_list);
        // Four columns, one per plan entry, so the four plans sit in a single row.
        planList.setLayoutManager(new GridLayoutManager(mContext, 4));
        RecyclerView planList2 = (RecyclerView) _$_findCachedViewById(R.id.vip_plan_list);
        planList2.setAdapter(getPlanAdapter());
        RecyclerView infoList = (RecyclerView) _$_findCachedViewById(R.id.list);
        infoList.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView infoList2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        infoList2.setAdapter(getInfoAdapter());
        // The extra is present only when the screen was opened through Launcher.start(context,
        // superiorId); the null fallback below keeps setSuperiorId from receiving null.
        if (CommonUtil.isNotEmpty(getIntent().getStringExtra("superiorId"))) {
            String superiorId = getIntent().getStringExtra("superiorId");
            getPlanAdapter().setSuperiorId(superiorId == null ? "" : superiorId);
        }
        RoundImageView headPortraitImage = (RoundImageView) _$_findCachedViewById(R.id.head_portrait_image);
        ImageLoaderKt.loadImageHead(headPortraitImage, app.getUserInfo().getHeadPortrait());
        if (app.getUserInfo().getIsVip() != null) {
            if (Intrinsics.areEqual(app.getUserInfo().getIsVip(), "Y")) {
                TextView tv_vip = (TextView) _$_findCachedViewById(R.id.tv_vip);
                tv_vip.setText("VIP将于" + app.getUserInfo().getExpiryDate() + "到期");
                TextView tv_ljkt = (TextView) _$_findCachedViewById(R.id.tv_ljkt);
                tv_ljkt.setText("续费");
            }
        }
        TextView tv_ljkt = (TextView) _$_findCachedViewById(R.id.tv_ljkt);
        // 掩码 1 表示第一个参数取默认值
        ViewExtKt.setTriggerClickListener(tv_ljkt, new Function1<TextView, Unit>() {
            // Reads type and price from the entry at index 0, falling back to an empty string for
            // a null entry or field. If that plan's price reply has already arrived, the fetched
            // value is sent; otherwise the default built in PlanAdapterFactory is sent.
            public final void onClick(TextView textView) {
                PayActivity.Companion companion = PayActivity.Companion;
                Context context = VipInfoActivity.this.mContext;
                Vip vip = (Vip) getPlanAdapter().getDatas().get(0);
                String type;
                if (vip == null || (type = vip.getType()) == null) {
                    type = "";
                }
                Vip vip1 = (Vip) getPlanAdapter().getDatas().get(0);
                String price;
                if (vip1 == null || (price = vip1.getPrice()) == null) {
                    price = "";
                }
                companion.start(context, "1", type, price, "");
            }

            // Bridge that lets setTriggerClickListener call onClick; Unit is the required return
            // value.
            @Override
            public Unit invoke(TextView view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        });
        // Each of the four callbacks writes into one fixed list position, so the key order must
        // match the entry order in PlanAdapterFactory: one-month key to index 0, three-month to 1,
        // six-month to 2, twelve-month to 3.
        Function1<String, Unit> function1 = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                applyPrice(str);
                return Unit.INSTANCE;
            }

            public final void applyPrice(String it) {
                Vip vip = (Vip) getPlanAdapter().getDatas().get(0);
                if (vip != null) {
                    vip.setPrice(it);
                }
                // Redraws only this cell; without it the new price would not appear until the list
                // rebinds. Replies may arrive in any order, since each callback touches only its
                // own index.
                getPlanAdapter().notifyItemChanged(0);
            }
        };
        // The four requests are started back to back and run independently; a failed one leaves
        // that plan's default price in place and shows a toast.
        fetchAppValue(C.ParentCode.BuyVipPrice_ExperienceVipInOneMonth, function1);
        Function1<String, Unit> function12 = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                applyPrice(str);
                return Unit.INSTANCE;
            }

            public final void applyPrice(String it) {
                Vip vip = (Vip) getPlanAdapter().getDatas().get(1);
                if (vip != null) {
                    vip.setPrice(it);
                }
                getPlanAdapter().notifyItemChanged(1);
            }
        };
        fetchAppValue(C.ParentCode.BuyVipPrice_threeMonthDiamondVip, function12);
        Function1<String, Unit> function14 = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                applyPrice(str);
                return Unit.INSTANCE;
            }

            public final void applyPrice(String it) {
                Vip vip = (Vip) getPlanAdapter().getDatas().get(2);
                if (vip != null) {
                    vip.setPrice(it);
                }
                getPlanAdapter().notifyItemChanged(2);
            }
        };
        fetchAppValue(C.ParentCode.BuyVipPrice_sixMonthsSilverDiamondVip, function14);
        Function1<String, Unit> function15 = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                applyPrice(str);
                return Unit.INSTANCE;
            }

            public final void applyPrice(String it) {
                Vip vip = (Vip) getPlanAdapter().getDatas().get(3);
                if (vip != null) {
                    vip.setPrice(it);
                }
                getPlanAdapter().notifyItemChanged(3);
            }
        };
        fetchAppValue(C.ParentCode.BuyVipPrice_twelveMonthsGoldenDiamondVip, function15);
    }

    /**
     * Fetches one configuration entry by key and hands its value to function1. On an API error or
     * failure the message is toasted and function1 is not called.
     */
    public final void fetchAppValue(String key, final Function1<? super String, Unit> function1) {
        ApiManger.getApiService().getAppById(key).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Dict>>() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                VipInfoActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(ResultBase<Dict> result) {
                LogX.d(TAG, "result = " + result);
                Dict data;
                String value;
                // A missing result, data or value becomes an empty string, so the callback still
                // runs and that plan's price is set to an empty string rather than kept at its
                // default.
                if (result == null || (data = result.data) == null || (value = data.getValue()) == null) {
                    value = "";
                }
                function1.invoke(String.valueOf(value));
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VipInfoActivity.this.showToast(msg);
            }
        });
    }

    /**
     * Looks up a view once and memoizes it. Example: the first call with R.id.tv_ljkt misses the
     * cache, calls findViewById and stores the result, and the next call returns the stored view.
     * A null result is stored too, but get then returns null, so an id absent from the layout is
     * searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The first call runs PlanAdapterFactory; later calls return the same adapter.
     */
    public final VipPlanAdapter getPlanAdapter() {
        return (VipPlanAdapter) this.planAdapterLazy.getValue();
    }

    public final VipInfoAdapter getInfoAdapter() {
        return (VipInfoAdapter) this.infoAdapterLazy.getValue();
    }

    public static final class PlanAdapterFactory extends Lambda<VipPlanAdapter> implements Function0<VipPlanAdapter> {
        final VipInfoActivity activity;

        PlanAdapterFactory(VipInfoActivity vipInfoActivity) {
            super(0);
            this.activity = vipInfoActivity;
        }

        @Override
        public final VipPlanAdapter invoke() {
            // The list is backed by this array, so its size stays at four in this order; the
            // index-based price callbacks and the get(0) in the pay button rely on that. setPrice
            // mutates these same Vip objects, and the adapter is then notified.
            return new VipPlanAdapter(this.activity.mContext, com.elsavel.dorviren.R.layout.item_vip_plan_list, ArraysKt.asList(new Vip[]{new Vip("299.00", "体验VIP", "一个月", "1"), new Vip("799.00", "钻石VIP", "三个月", "2"), new Vip("1999.00", "银钻VIP", "六个月", "3"), new Vip("2999.00", "金钻VIP", "十二个月", "4")}));
        }
    }

    public static final class InfoAdapterFactory extends Lambda<VipInfoAdapter> implements Function0<VipInfoAdapter> {
        final VipInfoActivity activity;

        InfoAdapterFactory(VipInfoActivity vipInfoActivity) {
            super(0);
            this.activity = vipInfoActivity;
        }

        @Override
        public final VipInfoAdapter invoke() {
            // Static benefit rows, each a caption and an icon resource; nothing in this class
            // updates them after creation.
            return new VipInfoAdapter(this.activity.mContext, com.elsavel.dorviren.R.layout.item_vip_info_list, ArraysKt.asList(new Vip[]{new Vip("畅聊全网，无线资源", R.drawable.icon_talk), new Vip("解锁语音，视频聊天", R.drawable.icon_unlock), new Vip("排名靠前，异性关注大", R.drawable.icon_ranking), new Vip("专属VIP标志，增加诚信度", R.drawable.icon_sign), new Vip("可发起同城邂逅的交友，你的相亲你做主", R.drawable.icon_date), new Vip("免费进入红娘直播，在线相亲", R.drawable.icon_live_), new Vip("钻石、银钻、金钻VIP会员享受线下红娘一对一服务", R.drawable.icon_one), new Vip("金钻VIP会员可升级做红娘，得现金奖励", R.drawable.icon_reward_), new Vip("金钻VIP会员分公司返现红包", R.drawable.icon_red)}));
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Opens the screen without a superiorId, so initView skips setSuperiorId.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, VipInfoActivity.class));
        }

        public final void start(Context context, String superiorId) {
            Intent intent = new Intent(context, VipInfoActivity.class);
            // Read back in initView under the same "superiorId" key; both places must use the
            // identical spelling.
            intent.putExtra("superiorId", superiorId);
            context.startActivity(intent);
        }
    }
}
