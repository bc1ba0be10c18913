/*
 * Shows a paged list of the signed-in user's bill entries or wallet entries, chosen by the int
 * "type" extra that Launcher.start puts in the intent. onCreate sets the layout and calls
 * initView. initView wires the top bar, wraps the lazily built SingleFlzxFragment in a
 * header/footer adapter, attaches it to the RecyclerView and then calls one of the two load
 * methods. Each load method writes the user id into the single lazy BillAndWalletParams, hands it
 * to the matching injected data source, builds a data delegate from the injected refresh view
 * holder and starts the first refresh. The data source's fetchData then calls ApiService with
 * those params. Views are looked up through a per-activity id cache.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.bean.BillAndWallet;
import com.elsavel.dorviren.model.bean.BillDetail;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.WalletDetail;
import com.elsavel.dorviren.model.params.BillAndWalletParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import adapter.SingleFlzxFragment;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import rx.Observable;

/**
 * @desc 账单明细和钱包明细
 */
public final class MyWalletDetailsActivity extends BaseActivity {
    /**
     * Pagelist dataSource start
     */
    @Inject
    public WalletDetailsDataSource walletDetailsDataSource;
    /**
     * Used for every type except 2; it gets its params in loadBillDetails before the delegate
     * first asks it for data.
     */
    @Inject
    public BillDetailsDataSource billDetailsDataSource;

    /**
     * Shared launcher; the null marker argument only selects the delegating constructor below.
     */
    public static final Launcher companion = new Launcher(null);

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * i becomes the "type" extra; initView shows wallet details only for 2 and bill details
         * for any other value, including a missing extra, which reads as 0.
         */
        public final void start(Context context, int i) {
            Intent intent = new Intent(context, MyWalletDetailsActivity.class);
            intent.putExtra("type", i);
            context.startActivity(intent);
        }

        /**
         * The marker is ignored; this only forwards to the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Paging source for bill entries; the ApiService passed to super is what fetchData reads as
     * this.apiService.
     */
    public static final class BillDetailsDataSource extends PageDataSource<ResultBase<PageInfoBase<BillDetail>>, BillAndWalletParams> {
        @Inject
        public BillDetailsDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<PageInfoBase<BillDetail>>> fetchData(int i, IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<BillDetail>>> iDataSourceResultHandler) {
            // Sends the params object set through setParams, composed with RxUtil's
            // normalSchedulers transformer before the delegate subscribes.
            Observable compose = this.apiService.myBillDetails(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    /**
     * Mirrors the bill source but requests myWalletDetails; used only when the type extra is 2.
     */
    public static final class WalletDetailsDataSource extends PageDataSource<ResultBase<PageInfoBase<WalletDetail>>, BillAndWalletParams> {
        @Inject
        public WalletDetailsDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<PageInfoBase<WalletDetail>>> fetchData(int i, IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<WalletDetail>>> iDataSourceResultHandler) {
            Observable compose = this.apiService.myWalletDetails(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    /**
     * Pagelist dataSource end
     */

    /**
     * RefreshViewHolder & DataDelegate start
     */
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    /**
     * Null until a load method runs; each load call replaces it with a delegate built from the
     * same refreshViewHolder.
     */
    public IDataDelegate dataDelegate;

    /**
     * RefreshViewHolder & DataDelegate end
     */

    public RvHeaderFootViewAdapter<BillAndWallet> headerAdapter;

    /**
     * The adapter is created on the first getAdapter call, which is in initView; later calls
     * return the same instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterProvider());

    public final SingleFlzxFragment getAdapter() {
        return (SingleFlzxFragment) adapterLazy.getValue();
    }

    /**
     * One params object per activity. Both load methods write into it and pass that same object to
     * their data source.
     */
    public final Lazy paramsLazy = LazyKt.lazy(BillParamsFactory.INSTANCE);

    public final BillAndWalletParams getRequestParams() {
        return (BillAndWalletParams) paramsLazy.getValue();
    }

    /**
     * Created on the first _$_findCachedViewById call.
     */
    public HashMap viewCache;

    /**
     * Order matters: refreshViewHolder.init runs before the load methods configure it, and
     * headerAdapter must be assigned before a load method passes it to setDataAdapter.
     */
    public final void initView() {
        this.refreshViewHolder.init(this);
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // The header/footer wrapper, not the raw adapter, is what both the RecyclerView and the
        // data delegate receive.
        this.headerAdapter = new RvHeaderFootViewAdapter(getAdapter(), this.mContext);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView2.setAdapter(this.headerAdapter);
        // type 2 shows the wallet details, any other type the bill details
        if (getIntent().getIntExtra("type", 0) == 2) {
            ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("钱包明细");
            // Row type 1 for wallet rows and 0 for bill rows; set before loading starts, so the
            // first page is already bound in the right mode.
            getAdapter().setType(1);
            loadWalletDetails();
        } else {
            ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("账单明细");
            getAdapter().setType(0);
            loadBillDetails();
        }
    }

    /**
     * Sets the user id, binds the params to the bill source, builds a delegate with empty view,
     * load-more and pull-to-refresh enabled, and triggers the first fetch.
     */
    public final void loadBillDetails() {
        BillAndWalletParams params = getRequestParams();
        App app = this.app;
        UserInfo userInfo = app.getUserInfo();
        // Written into the shared params before the first refresh, so every page request carries
        // the current user's id.
        params.setUserId(userInfo.getId());
        this.billDetailsDataSource.setParams(getRequestParams());
        // Each call on the holder returns the holder itself, and createDataDelegate ends the chain
        // with a delegate bound to the empty view and the header adapter.
        this.dataDelegate = this.refreshViewHolder.setEmptyViewEnable(true).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).setLoadMoreEnable(true).setRefreshViewEnable(true).setDataAdapter(this.headerAdapter).createDataDelegate();
        IDataDelegate iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            iDataDelegate.setDataSource(this.billDetailsDataSource);
        }
        // Both calls are guarded separately. If createDataDelegate returned null, neither the
        // source is set nor a refresh is started.
        iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            // Starts the first page request with the loading indicator; load-more requests follow
            // through the delegate.
            iDataDelegate.refreshWithLoading();
        }
    }

    /**
     * Same sequence as loadBillDetails, but the shared params go to the wallet source.
     */
    public final void loadWalletDetails() {
        BillAndWalletParams params = getRequestParams();
        App app = this.app;
        UserInfo userInfo = app.getUserInfo();
        params.setUserId(userInfo.getId());
        this.walletDetailsDataSource.setParams(getRequestParams());
        this.dataDelegate = this.refreshViewHolder.setEmptyViewEnable(true).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).setLoadMoreEnable(true).setRefreshViewEnable(true).setDataAdapter(this.headerAdapter).createDataDelegate();
        IDataDelegate iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            iDataDelegate.setDataSource(this.walletDetailsDataSource);
        }
        iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            iDataDelegate.refreshWithLoading();
        }
    }

    /**
     * setContentView must come before initView, because every view lookup there goes through
     * findViewById.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_wallet_details);
        setGradientStatus();
        initView();
    }

    /**
     * On a miss it calls findViewById and stores the result. A null result is stored too, but it
     * reads back as a miss, so the next call looks the id up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Create Instance start
     */
    private final class AdapterProvider extends Lambda<SingleFlzxFragment> implements Function0<SingleFlzxFragment> {
        /**
         * Arity 0, matching Function0.
         */
        AdapterProvider() {

            super(0);
        }

        @Override
        public final SingleFlzxFragment invoke() {
            // Starts with an empty list and the wallet item layout; rows arrive later through the
            // data delegate. It reads mContext, and its first use is in initView, after
            // super.onCreate.
            return new SingleFlzxFragment(MyWalletDetailsActivity.this.mContext, R.layout.item_wallet_detail, new ArrayList());
        }
    }

    /**
     * Create Instance ends
     */
}
