/*
 * Shows a pull-to-refresh, load-more list of stores fetched by invitation code. Companion.start
 * passes the code as an intent extra, and onCreate copies it into the injected InvitedDataSource
 * before handing that source to the data delegate built by the injected PtrRefreshViewHolder. The
 * delegate fills the header/footer adapter wrapped around ShopAdapter and shows the empty view
 * when no rows come back. The first load runs at the end of onCreate with a loading indicator.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import java.util.ArrayList;

import javax.inject.Inject;

import app.dorviren.adapter.ShopAdapter;
import rx.Observable;

/**
 * The stores that joined with my store's invitation code, page by page; a row opens the store.
 */
public final class FranchiseIInvitedActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Inject
    public InvitedDataSource dataSource;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    public ShopAdapter adapter;
    public RvHeaderFootViewAdapter<ShopInfo> headerAdapter;

    public static final class Companion {
        public final void start(Context context, String invitationCode) {
            Intent intent = new Intent(context, FranchiseIInvitedActivity.class);
            intent.putExtra("invitationCode", invitationCode);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise_i_invited);
        setGradientStatus();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("我邀请的");

        // The holder is initialised with this activity before its builder calls below configure
        // it.
        refreshViewHolder.init(this);
        adapter = new ShopAdapter(mContext, R.layout.item_cooperation_tojoin, new ArrayList<>());
        headerAdapter = new RvHeaderFootViewAdapter<>(adapter, mContext);
        // The inner adapter and its wrapper point at each other: the RecyclerView gets the
        // wrapper, and ShopAdapter keeps a reference back to it.
        adapter.setHeaderFootAdapter(headerAdapter);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        list.addItemDecoration(new StoreItemDecoration());

        String invitationCode = getIntent().getStringExtra("invitationCode");
        // A missing extra becomes an empty code rather than null, so the request is still sent,
        // with an empty string.
        dataSource.invitationCode = invitationCode != null ? invitationCode : "";
        // Enables both pull-to-refresh and load-more, binds the wrapped adapter and the empty
        // view, then builds the delegate that drives paging.
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setDataAdapter(headerAdapter).setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .createDataDelegate();
        // The source already carries the invitation code at this point, which matters because the
        // next line triggers the first fetch.
        dataDelegate.setDataSource(dataSource);
        dataDelegate.refreshWithLoading();
    }

    /**
     * Pages through the stores whose application named invitationCode as the superior code.
     */
    public static final class InvitedDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        /**
         * Set by the activity after injection, and it starts empty so the request never carries
         * null.
         */
        public String invitationCode = "";

        @Inject
        public InvitedDataSource(ApiService apiService) {
            super(apiService);
            // Gives the source a fresh PageParamsBase, whose page and limit fields are what each
            // request sends.
            setParams(new PageParamsBase());
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            // The page and limit sent come from params. The typed call is stored as a raw
            // Observable so it can be returned as ResultBase<?>, and normalSchedulers decides the
            // threads it runs and delivers on.
            Observable observable = this.apiService.getAppFranchiseStoreByInvitationCode(invitationCode, params.page, params.limit)
                    .compose(RxUtil.normalSchedulers());
            return observable;
        }
    }
}
