/*
 * Shows one store's turnover screen. The store id arrives as the "id" intent extra and is read
 * lazily on first use. It then feeds the paged record list, the withdraw request and the two
 * screens launched from here. onCreate wraps the record adapter in a header/footer adapter, hands
 * the page params and store id to the injected data source, builds a data delegate from the
 * refresh holder and starts the first loading refresh. The total at the top comes from a separate
 * store-details request in loadTurnover, which overwrites the empty text set during setup.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dorviren.adapter.TurnoverRecordAdapter;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * 营业额:门店营业额详情页
 */
public final class TurnoverActivity extends BaseActivity {
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    @Inject
    public TurnoverDataSource dataSource;

    /**
     * Handed to the data source in onCreate; each fetch reads its page number and page size from
     * the data source's params.
     */
    public GardaZoPageParams pageParams = new GardaZoPageParams();
    /**
     * Evaluated once, on the first getStoreId call, so the intent must already carry the extra by
     * then; a missing extra yields null, which is then passed to the data source and every request
     * below.
     */
    public final Lazy storeIdLazy = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            String stringExtra = getIntent().getStringExtra("id");
            return stringExtra;
        }
    });
    /**
     * Wraps the lazily built record adapter; it is the adapter given to both the RecyclerView and
     * the data delegate.
     */
    public RvHeaderFootViewAdapter<TurnoverRecordInfo> headerAdapter;
    /**
     * Stays null until onCreate builds it, which is why its uses are null-checked.
     */
    public IDataDelegate dataDelegate;

    /**
     * Pages through one store's turnover records. storeId is empty until setStoreId is called and
     * is read on every fetch, so it must be set before the first refresh.
     */
    public static final class TurnoverDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {
        public String storeId = "";

        @Inject
        public TurnoverDataSource(ApiService apiService) {
            super(apiService);
        }

        public final void setStoreId(String storeId) {
            this.storeId = storeId;
        }        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            // Page number and size come from the params set through setParams, cast to
            // GardaZoPageParams, together with the store id held by this source.
            ApiService apiService = this.apiService;
            PageParamsBase pageParams = this.params;
            Integer page = ((GardaZoPageParams)pageParams).getPage();
            PageParamsBase pageParams2 = this.params;
            Observable compose = apiService.getAppByFranchiseStoreIdPageTurnover(storeId, page, ((GardaZoPageParams)pageParams2).getLimit()).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover);

        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.turnover)).setText("");

        // Click listener with the default click interval
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.tixian), new Function1<TextView, Unit>() {

            @Override
            public Unit invoke(TextView textView) {


                submitWithdraw();


                return Unit.INSTANCE;
            }
        });

        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.monthlyReport), new Function1<TextView, Unit>() {

            @Override
            public Unit invoke(TextView textView) {



                // Opens the monthly report screen for the same store id.
                MonthlyInquiryActivity.Companion monthlyInquiryLauncher = MonthlyInquiryActivity.launcher;
                Context mContext = TurnoverActivity.this.mContext;
                monthlyInquiryLauncher.start(mContext, getStoreId());
                return Unit.INSTANCE;
            }
        });


        // Initialised before its builder methods below are chained to create the data delegate.
        refreshViewHolder.init(this);

        // The first getAdapter call creates the record adapter here, with the activity context and
        // an empty list.
        headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), mContext);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView2.setAdapter(headerAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new TurnoverItemDecoration());
        // Params and store id are set before the delegate receives this source and refreshes, so
        // the first fetch sees both.
        dataSource.setParams(pageParams);
        dataSource.setStoreId(getStoreId());
        // Enables pull-to-refresh and load-more, binds the wrapped adapter and the empty view,
        // then creates the delegate.
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(headerAdapter)
            .setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).createDataDelegate();
        IDataDelegate iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            iDataDelegate.setDataSource(this.dataSource);
        }

        IDataDelegate iDataDelegate3 = this.dataDelegate;
        if (iDataDelegate3 != null) {
            // Loads the first page with a loading indicator; the turnover total is requested
            // separately right after.
            iDataDelegate3.refreshWithLoading();
        }
        loadTurnover();
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        MoneyOutRecordActivity.Launcher launcher = MoneyOutRecordActivity.LAUNCHER;
        Context mContext = this.mContext;
        launcher.start(mContext, getStoreId());
    }


    public final void loadTurnover() {
        // Requests the franchise store details without passing a store id and shows its current
        // turnover as text. Failures go to TurnoverDetailFailAction, which toasts the message.
        ApiManger.getApiService().getMyFranchiseStoreDetails().compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<ShopInfo>>() {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                switch (code) {
                }
            }

            @Override
            public void onSuccess(ResultBase<ShopInfo> shopInfo) {
                ShopInfo data;
                // A null result or null data leaves the turnover text as it was set in onCreate.
                if (shopInfo != null && (data = shopInfo.data) != null) {
                    ((TextView) TurnoverActivity.this._$_findCachedViewById(R.id.turnover)).setText(String.valueOf(data.getCurrentTurnover()));
                }
            }
        }, new TurnoverDetailFailAction());
    }

    public final void submitWithdraw() {
        // Sends a withdraw request for this store; the success handler toasts the server's message
        // and the fail handler toasts the error.
        ApiManger.getApiService().saveFranchiseStoreWithdraw(getStoreId()).compose(RxUtil.normalSchedulers()).subscribe(new TurnoverWithdrawSuccessAction(), new TurnoverWithdrawFailAction());
    }

    public final TurnoverRecordAdapter getAdapter() {
        Lazy lazy = this.adapterLazy;
        return (TurnoverRecordAdapter) lazy.getValue();
    }

    public final Lazy adapterLazy = LazyKt.lazy(new Function0<TurnoverRecordAdapter>() {
        @Override
        public TurnoverRecordAdapter invoke() {
            return new TurnoverRecordAdapter(getActivityContext(TurnoverActivity.this), R.layout.item_turnover_record, new ArrayList());
        }
    });

    /**
     * Returns the activity's mContext; the adapter's lazy initializer uses it.
     */
    public static final Context getActivityContext(TurnoverActivity receiver) {
        return receiver.mContext;
    }

    public final String getStoreId() {
        Lazy lazy = this.storeIdLazy;
        return (String) lazy.getValue();
    }

    public HashMap _$_findViewCache;

    public static final Companion Companion = new Companion(null);

    /**
     * Caches findViewById results per id in a map created on the first call. A null lookup is
     * stored too, but because a hit is tested by non-null value, that id is looked up again on the
     * next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the screen with the store id under the "id" extra that storeIdLazy reads.
         */
        public final void start(Context context, String storeId) {
            Intent intent = new Intent(context, TurnoverActivity.class);
            intent.putExtra("id", storeId);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
