/*
 * Shows a paged, pull-to-refresh list of records for one store id passed in the launching Intent.
 * Launcher.start puts the id in the "id" extra, and RecordIdFactory reads it back lazily. initData
 * copies the id and pageParams into the injected RecordDataSource, then builds an IDataDelegate
 * from the injected PtrRefreshViewHolder and connects the two. When fetchData is called, it sends
 * the stored id and the page and limit from its params to ApiService.getAppByFranchiseStoreIdPage,
 * on the schedulers from RxUtil.normalSchedulers. initView must run before initData. Both injected
 * fields must be set by then, or an uninitialized-property exception is thrown.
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
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import app.dorviren.adapter.RecordAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public final class MoneyOutRecordActivity extends BaseActivity {
    /**
     * Shared entry point; callers use start to pass the store id.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Builds the RecordAdapter on the first getAdapter call, starting from an empty list, and
     * returns that same instance on every later call.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new RecordAdapterFactory());
    /**
     * Stays null until initData creates it; it is used only there, to attach the data source and
     * start the first load.
     */
    public IDataDelegate dataDelegate;
    @Inject
    public RecordDataSource dataSource;
    /**
     * Reads the "id" extra from the launching Intent on first access and caches it; the value is
     * null if the extra is absent.
     */
    public final Lazy franchiseStoreId$delegate = LazyKt.lazy(new RecordIdFactory());
    public HashMap _$_findViewCache;
    /**
     * Wrapper around the RecordAdapter; the same instance goes both to the RecyclerView and to
     * setDataAdapter.
     */
    public RvHeaderFootViewAdapter<RecordInfo> headerAdapter;
    /**
     * Carries the page and limit that RecordDataSource.fetchData puts into each request.
     */
    public GardaZoPageParams pageParams = new GardaZoPageParams();
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The "id" key must match the one RecordIdFactory reads. A null franchiseStoreId is stored as
         * is and reaches the request as a null store id.
         */
        public final void start(Context context, String franchiseStoreId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MoneyOutRecordActivity.class);
            intent.putExtra("id", franchiseStoreId);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every cached lookup below depends on this layout being set first.
        setContentView(R.layout.activity_money_out_record);
        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // initView binds the refresh holder to this activity before initData configures it.
        initView();
        initData();
    }

    public final RecordAdapter getAdapter() {
        return (RecordAdapter) this.adapter$delegate.getValue();
    }

    /**
     * The first call reads the Intent extra; later calls return the cached value.
     */
    public final String getFranchiseStoreId() {
        return (String) this.franchiseStoreId$delegate.getValue();
    }

    /**
     * Looks each id up once with findViewById and then serves it from the map; a null result is
     * stored, so that id is searched again on the next call.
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
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }
    }

    private final void initData() {
        // This is the first getAdapter call in the class, so the RecordAdapter is created at this
        // point.
        this.headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), this.mContext);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        RvHeaderFootViewAdapter<RecordInfo> rvHeaderFootViewAdapter = this.headerAdapter;
        if (rvHeaderFootViewAdapter != null) {
            recyclerView2.setAdapter(rvHeaderFootViewAdapter);
            ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new RecordItemDecoration());
            RecordDataSource recordDataSource = this.dataSource;
            if (recordDataSource != null) {
                // The store id must reach the data source before the first load, because fetchData
                // sends it with every request.
                recordDataSource.setFranchiseStoreId(getFranchiseStoreId());
                RecordDataSource recordDataSource2 = this.dataSource;
                if (recordDataSource2 != null) {
                    // Shares pageParams with the data source, so fetchData reads its page and
                    // limit from this object.
                    recordDataSource2.setParams(this.pageParams);
                    PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
                    if (ptrRefreshViewHolder != null) {
                        // Turns on both pull-to-refresh and load-more; the resulting holder is
                        // then given the wrapped adapter and the empty view before it creates the
                        // delegate.
                        IRefreshViewHolder refreshViewEnable = ptrRefreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
                        RvHeaderFootViewAdapter<RecordInfo> rvHeaderFootViewAdapter2 = this.headerAdapter;
                        if (rvHeaderFootViewAdapter2 != null) {
                            this.dataDelegate = refreshViewEnable.setDataAdapter(rvHeaderFootViewAdapter2).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).createDataDelegate();
                            IDataDelegate iDataDelegate = this.dataDelegate;
                            if (iDataDelegate != null) {
                                RecordDataSource recordDataSource3 = this.dataSource;
                                if (recordDataSource3 != null) {
                                    // The delegate gets its data source before refreshWithLoading
                                    // runs; if createDataDelegate returns null, both steps are
                                    // skipped without an error.
                                    iDataDelegate.setDataSource(recordDataSource3);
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
    public final class RecordAdapterFactory extends Lambda<RecordAdapter> implements Function0<RecordAdapter> {
        RecordAdapterFactory() {
            super(0);
        }

        @Override
        public final RecordAdapter invoke() {
            return new RecordAdapter(MoneyOutRecordActivity.this.mContext, R.layout.item_money_out_record, new ArrayList());
        }
    }

    /**
     * Lazy initializer behind franchiseStoreId$delegate; it calls getIntent when first invoked, so
     * it reads the Intent that is current at that moment.
     */
    public final class RecordIdFactory extends Lambda<String> implements Function0<String> {
        RecordIdFactory() {
            super(0);
        }

        @Override
        public final String invoke() {
            return MoneyOutRecordActivity.this.getIntent().getStringExtra("id");
        }
    }

    /**
     * Paged source for the record list. It holds the store id set by the activity and the
     * GardaZoPageParams given through setParams, and fetchData turns them into one API request.
     */
    public static final class RecordDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {
        /**
         * Starts as an empty string and is replaced by setFranchiseStoreId; the setter also
         * accepts null.
         */
        public String franchiseStoreId = "";

        @Inject
        public RecordDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkNotNullParameter(apiService, "apiService");
        }

        public final void setFranchiseStoreId(String franchiseStoreId) {
            this.franchiseStoreId = franchiseStoreId;
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int i, IDataSource.IDataSourceResultHandler<ResultBase<?>> iDataSourceResultHandler) {
            Observable compose = this.apiService.getAppByFranchiseStoreIdPage(this.franchiseStoreId, ((GardaZoPageParams) this.params).getPage(), ((GardaZoPageParams) this.params).getLimit()).compose(RxUtil.normalSchedulers());
            Intrinsics.checkNotNullExpressionValue(compose, "apiService.getAppByFranc\u2026xUtil.normalSchedulers())");
            return compose;
        }
    }
}
