/*
 * Lists the blocked users in a pull-to-refresh, load-more list and lets each one be removed.
 * onCreate binds the injected refresh holder. initView then builds the BlacklistAdapter, wraps it
 * in the header/footer adapter, shares params with the injected BlacklistDataSource and starts the
 * first load through the delegate. Clicking a row calls removeFromBlacklist, which sends the
 * delete request and, on success, refreshes the list through that same delegate.
 */
package com.elsavel.dorviren.ui.user.activity;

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
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.BlacklistUser;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import java.util.ArrayList;

import javax.inject.Inject;

import app.ui.adapter.BlacklistAdapter;
import kotlin.Unit;
import rx.Observable;

/**
 * 黑名单: the users I have blocked; 移除 takes one off the list.
 */
public final class BlacklistActivity extends BaseActivity {

    @Inject
    public BlacklistDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    /**
     * Kept as a field; its click callback is set once, in initView.
     */
    public BlacklistAdapter adapter;
    /**
     * Shared with dataSource in initView; each page request sends this object.
     */
    public final PageParamsBase params = new PageParamsBase();

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlacklistActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        setGradientStatus();
        refreshViewHolder.init(this);
        initView();
    }

    public final void initView() {
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("黑名单");
        adapter = new BlacklistAdapter(mContext, new ArrayList<>());
        // The callback is a Kotlin function type, so the lambda has to return Unit.INSTANCE once
        // the removal has started.
        adapter.setClickCallback(user -> {
            removeFromBlacklist(user);
            return Unit.INSTANCE;
        });
        RvHeaderFootViewAdapter<BlacklistUser> headerAdapter = new RvHeaderFootViewAdapter<>(adapter, mContext);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        dataSource.setParams(params);
        // The delegate created here is also used by removeFromBlacklist, whose success path calls
        // dataDelegate.refresh().
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .setDataAdapter(headerAdapter).createDataDelegate();
        dataDelegate.setDataSource(dataSource);
        dataDelegate.refreshWithLoading();
    }

    public final void removeFromBlacklist(BlacklistUser user) {
        // The loading dialog opened here is closed on each of the three outcomes below: success,
        // error reply and request failure.
        showLoading();
        ApiManger.getApiService().delPullBlack(user.getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<String> result) {
                        disMissLoading();
                        // Shows the server's message, then refreshes through the delegate so the
                        // list is requested again after the removal.
                        showToast(result.message);
                        dataDelegate.refresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        disMissLoading();
                        showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        // The dialog is closed first, then msg goes on to ApiFailAction's own
                        // handling.
                        disMissLoading();
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Pages of my blacklist.
     */
    public static final class BlacklistDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {

        @Inject
        public BlacklistDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            // As in the other page sources, only params goes into the request, and RxUtil's normal
            // schedulers are applied.
            Observable compose = apiService.getPullBlackList(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }
}
