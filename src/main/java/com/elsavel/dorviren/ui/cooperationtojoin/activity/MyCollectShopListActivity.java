/*
 * Lists stores in a paged, pull-to-refresh list and lets the user remove a selection of them
 * through the favourites delete call. onCreate wires the injected data source, a header/footer
 * adapter and an empty view into a data delegate. It also puts the current latitude and longitude
 * from LocationUtil into the page params and starts the first load. The top bar's right text
 * toggles the adapter's select mode and shows or hides the delete bar, and a select-all box and
 * the adapter keep each other's state in step. Delete joins the ids of the selected stores, sends
 * them to the API and reloads the list on success.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dorviren.adapter.ShopAdapter;

import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.params.FranchiseStoreDisplayPageParams;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MyCollectShopListActivity extends BaseActivity {
    /**
     * Maps a view id to the View found for it; created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Both injected fields are used in onCreate without null checks, so they must be set by the
     * time onCreate reaches them.
     */
    @Inject
    public ShopListDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder iRefreshViewHolder;
    public IDataDelegate dataDelegate;
    public RvHeaderFootViewAdapter<ShopInfo> headerAdapter;
    public static final Companion launcher = new Companion(null);
    /**
     * A single params object built here; onCreate fills in the coordinates and hands it to the
     * data source, whose fetchData sends it with each request.
     */
    public FranchiseStoreDisplayPageParams pageParams = new FranchiseStoreDisplayPageParams();
    /**
     * Franchise mode is switched on when the adapter is created. The lazy value makes the wrapper
     * and every listener in onCreate use the same instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<ShopAdapter>() {
        @Override
        public ShopAdapter invoke() {
            ShopAdapter shopAdapter = new ShopAdapter(mContext, R.layout.item_cooperation_tojoin, new ArrayList<>());
            shopAdapter.setFranchiseMode(true);
            return shopAdapter;
        }
    });

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, MyCollectShopListActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final IDataDelegate getDataDelegate() {
        return this.dataDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect_shop);
        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        PtrRefreshViewHolder ptrRefreshViewHolder = this.iRefreshViewHolder;
        ptrRefreshViewHolder.init(this);
        this.headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), this.mContext);
        ShopAdapter adapter = getAdapter();
        RvHeaderFootViewAdapter<ShopInfo> rvHeaderFootViewAdapter = this.headerAdapter;
        // Links the inner adapter to the wrapper that the RecyclerView shows.
        adapter.setHeaderFootAdapter(rvHeaderFootViewAdapter);
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView list2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        RvHeaderFootViewAdapter<ShopInfo> rvHeaderFootViewAdapter2 = this.headerAdapter;
        list2.setAdapter(rvHeaderFootViewAdapter2);
        ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new SpaceItemDecoration());
        // Coordinates are taken from LocationUtil once, when the screen is created.
        FranchiseStoreDisplayPageParams franchiseStoreDisplayPageParams = this.pageParams;
        LocationUtil locationUtil = LocationUtil.getInstance();
        franchiseStoreDisplayPageParams.setLatitude(locationUtil.getLatitude());
        FranchiseStoreDisplayPageParams franchiseStoreDisplayPageParams2 = this.pageParams;
        LocationUtil locationUtil2 = LocationUtil.getInstance();
        franchiseStoreDisplayPageParams2.setLongitude(locationUtil2.getLongitude());
        ShopListDataSource shopListDataSource = this.dataSource;
        // Params are set before the first refreshWithLoading below, because fetchData sends
        // this.params as it stands.
        shopListDataSource.setParams(this.pageParams);
        PtrRefreshViewHolder ptrRefreshViewHolder2 = this.iRefreshViewHolder;
        IRefreshViewHolder iRefreshViewHolderSetLoadMoreEnable = ptrRefreshViewHolder2.setLoadMoreEnable(true);
        RvHeaderFootViewAdapter<ShopInfo> rvHeaderFootViewAdapter3 = this.headerAdapter;
        // Turns on both load-more and pull-to-refresh, and hands the delegate headerAdapter as its
        // data adapter and emptyview as its empty view.
        this.dataDelegate = iRefreshViewHolderSetLoadMoreEnable.setRefreshViewEnable(true).setDataAdapter(rvHeaderFootViewAdapter3).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).createDataDelegate();
        IDataDelegate iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            ShopListDataSource shopListDataSource2 = this.dataSource;
            iDataDelegate.setDataSource(shopListDataSource2);
        }
        IDataDelegate iDataDelegate2 = this.dataDelegate;
        if (iDataDelegate2 != null) {
            iDataDelegate2.refreshWithLoading();
        }
        // Keeps the "select all" box in sync with the adapter's selection state
        getAdapter().setSelectListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                CheckBox selectAll = (CheckBox) _$_findCachedViewById(R.id.selectAll);
                selectAll.setChecked(checked);
                return Unit.INSTANCE;
            }
        });
        ((CheckBox) _$_findCachedViewById(R.id.selectAll)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Only a change the rows do not already show selects or clears them all; when the
                // select listener above merely mirrors the rows (one store unticked), just the
                // flag for later loads follows.
                ShopAdapter adapter = MyCollectShopListActivity.this.getAdapter();
                if (z != adapter.isAllSelected()) {
                    adapter.setAllSelected(z);
                } else {
                    adapter.allSelected = z;
                }
            }
        });
        // Collects the rows whose select flag is set, joins their ids and sends them for deletion.
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.delete), new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                Iterable datas = getAdapter().getDatas();
                Collection<ShopInfo> selected = new ArrayList<>();
                for (Object item : datas) {
                    if (((ShopInfo) item).getSelect()) {
                        selected.add((ShopInfo) item);
                    }
                }
                // Comma-separated ids of the selected shops
                String ids = CollectionsKt.joinToString(selected, ",", "", "", -1, "...", ShopIdExtractor.instance);
                // For example, selected stores with ids a and b give "a,b". A store without an id
                // adds an empty entry, and with nothing selected the call still goes out with an
                // empty string.
                deleteFavorites(ids);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        getAdapter().setSelectMode(!getAdapter().isSelectMode());
        if (getAdapter().isSelectMode()) {
            TopBar topbar = (TopBar) _$_findCachedViewById(R.id.topbar);
            TextView topBarRightTitle = topbar.getTopBarRightTitle();
            topBarRightTitle.setText("完成");
            RelativeLayout rl_delete = (RelativeLayout) _$_findCachedViewById(R.id.rl_delete);
            rl_delete.setVisibility(View.VISIBLE);
            return;
        }
        TopBar topbar2 = (TopBar) _$_findCachedViewById(R.id.topbar);
        TextView topBarRightTitle2 = topbar2.getTopBarRightTitle();
        topBarRightTitle2.setText("编辑");
        RelativeLayout rl_delete2 = (RelativeLayout) _$_findCachedViewById(R.id.rl_delete);
        rl_delete2.setVisibility(View.GONE);
    }

    /**
     * On success, shows the server message (null when there is no body) and reloads the list so
     * deleted stores disappear. The error and failure paths call their base handlers, then show
     * the message.
     */
    public final void deleteFavorites(String ids) {
        ApiManger.getApiService().delFranchiseStoreFavoritesByIds(ids).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                MyCollectShopListActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(ResultBase<?> data) {
                MyCollectShopListActivity.this.showToast(data != null ? data.message : null);
                IDataDelegate dataDelegate = MyCollectShopListActivity.this.getDataDelegate();
                if (dataDelegate != null) {
                    dataDelegate.refreshWithLoading();
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                super.onFail(message);
                MyCollectShopListActivity.this.showToast(message);
            }
        });
    }

    /**
     * Returns the cached view when one is stored. A null lookup result is stored too, but it reads
     * back as a miss, so findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    public final ShopAdapter getAdapter() {
        return (ShopAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Fetches with the params object the Activity passed to setParams; the page argument is not
     * read here.
     */
    public static final class ShopListDataSource extends PageDataSource<ResultBase<?>, FranchiseStoreDisplayPageParams> {
        @Inject
        public ShopListDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> requestHandler) {
            Observable observableCompose = this.apiService.getAppByPage(this.params).compose(RxUtil.normalSchedulers());
            return observableCompose;
        }
    }
}
