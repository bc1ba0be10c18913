/*
 * Shows a paged, pull-to-refresh list of shops near the device's current location. onCreate sets
 * the layout and top bar, then calls initView, which binds the injected PtrRefreshViewHolder to
 * this activity, and then initData, which builds the list. initData wraps the lazily built
 * ShopAdapter in an RvHeaderFootViewAdapter and attaches it, with a StoreItemDecoration, to the
 * RecyclerView. It writes the LocationUtil longitude and latitude into pageParams and hands them
 * to the injected FranchiseStoreDataSource. It then gets an IDataDelegate from the refresh holder,
 * connects it to that data source and starts the first load. Both injected fields must be non-null
 * when initView and initData read them, or an uninitialized-property exception is thrown.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.model.params.FranchiseStoreDisplayPageParams;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import app.dorviren.adapter.ShopAdapter;

import app.datasource.FranchiseStoreDataSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public final class FranchiseStoreDisplayActivity extends BaseActivity {
    /**
     * Shared entry point; start opens this screen with a plain Intent and no extras.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Builds the ShopAdapter on the first getAdapter call, starting from an empty list, and
     * returns that same instance on every later call.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new StoreAdapterFactory());

    {
        // The dialog delegate is created but never read.
        LazyKt.lazy(new CommonDialogFactory(this));
    }

    /**
     * Stays null until initData asks the refresh holder for it; it is used only there, to attach
     * the data source and start the first load.
     */
    public IDataDelegate dataDelegate;
    @Inject
    public FranchiseStoreDataSource dataSource;
    /**
     * Wrapper around the ShopAdapter; the same instance goes both to the RecyclerView and to
     * setDataAdapter.
     */
    public RvHeaderFootViewAdapter<ShopInfo> headerAdapter;
    /**
     * View cache keyed by layout id, created on the first lookup.
     */
    public HashMap _$_findViewCache;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;
    /**
     * initData fills in longitude and latitude before passing this object to the data source.
     */
    public FranchiseStoreDisplayPageParams pageParams = new FranchiseStoreDisplayPageParams();

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, FranchiseStoreDisplayActivity.class));
        }

        /**
         * Used by the static LAUNCHER initializer; the marker argument is ignored.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before any cached lookup, because _$_findCachedViewById relies
        // on findViewById finding views in it.
        setContentView(R.layout.activity_franchise_store_display);
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        setGradientStatus();
        // initView runs first so the refresh holder is initialised with this activity before
        // initData configures it and creates the data delegate.
        initView();
        initData();
    }

    public final ShopAdapter getAdapter() {
        return (ShopAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Calls findViewById at most once per id while it returns a view. For example, the first
     * R.id.list lookup misses the map, finds the RecyclerView and stores it, and later lookups
     * return it from the map. A null result is stored too, so later lookups for that id call
     * findViewById again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final void initView() {
        PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
        if (ptrRefreshViewHolder != null) {
            ptrRefreshViewHolder.init(this);
        } else {
            // A null injected holder stops start-up here with an uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }
    }

    private final void initData() {
        // This is the first getAdapter call in the class, so the ShopAdapter is created at this
        // point.
        this.headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), this.mContext);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        RvHeaderFootViewAdapter<ShopInfo> rvHeaderFootViewAdapter = this.headerAdapter;
        if (rvHeaderFootViewAdapter != null) {
            recyclerView2.setAdapter(rvHeaderFootViewAdapter);
            ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new StoreItemDecoration());
            FranchiseStoreDisplayPageParams franchiseStoreDisplayPageParams = this.pageParams;
            LocationUtil instance = LocationUtil.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "LocationUtil.getInstance()");
            // The location is read once, when the screen is created; this class never updates
            // pageParams later.
            franchiseStoreDisplayPageParams.setLongitude(instance.getLongitude());
            FranchiseStoreDisplayPageParams franchiseStoreDisplayPageParams2 = this.pageParams;
            LocationUtil instance2 = LocationUtil.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance2, "LocationUtil.getInstance()");
            franchiseStoreDisplayPageParams2.setLatitude(instance2.getLatitude());
            FranchiseStoreDataSource franchiseStoreDataSource = this.dataSource;
            if (franchiseStoreDataSource != null) {
                // The params are handed over before the delegate exists and before the first load
                // starts below.
                franchiseStoreDataSource.setParams(this.pageParams);
                PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
                if (ptrRefreshViewHolder != null) {
                    // Turns on both pull-to-refresh and load-more; the resulting holder is then
                    // given the wrapped adapter and the empty view before it creates the delegate.
                    IRefreshViewHolder refreshViewEnable = ptrRefreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
                    RvHeaderFootViewAdapter<ShopInfo> rvHeaderFootViewAdapter2 = this.headerAdapter;
                    if (rvHeaderFootViewAdapter2 != null) {
                        this.dataDelegate = refreshViewEnable.setDataAdapter(rvHeaderFootViewAdapter2).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).createDataDelegate();
                        IDataDelegate iDataDelegate = this.dataDelegate;
                        if (iDataDelegate != null) {
                            FranchiseStoreDataSource franchiseStoreDataSource2 = this.dataSource;
                            if (franchiseStoreDataSource2 != null) {
                                // The delegate gets its data source before refreshWithLoading
                                // runs; if createDataDelegate returns null, both steps are skipped
                                // without an error.
                                iDataDelegate.setDataSource(franchiseStoreDataSource2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                                throw null;
                            }
                        }
                        IDataDelegate iDataDelegate2 = this.dataDelegate;
                        if (iDataDelegate2 != null) {
                            // Starts the first page load.
                            iDataDelegate2.refreshWithLoading();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
        throw null;
    }

    /**
     * Lazy initializer behind adapter$delegate; it reads mContext only when invoked, so mContext
     * must be set by the time getAdapter is first called.
     */
    public final class StoreAdapterFactory extends Lambda<ShopAdapter> implements Function0<ShopAdapter> {
        StoreAdapterFactory() {
            super(0);
        }

        @Override
        public final ShopAdapter invoke() {
            return new ShopAdapter(FranchiseStoreDisplayActivity.this.mContext, R.layout.item_cooperation_tojoin, new ArrayList());
        }
    }

    public final class CommonDialogFactory extends Lambda<CommonDialog> implements Function0<CommonDialog> {
        CommonDialogFactory(FranchiseStoreDisplayActivity franchiseStoreDisplayActivity) {
            super(0);
        }

        @Override
        public final CommonDialog invoke() {
            // Binds the dialog to the outer activity's mContext at the moment the lazy value is
            // first requested.
            return new CommonDialog(FranchiseStoreDisplayActivity.this.mContext);
        }
    }
}
