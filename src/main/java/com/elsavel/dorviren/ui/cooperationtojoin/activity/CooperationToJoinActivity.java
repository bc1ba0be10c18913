/*
 * Shows nearby franchise stores through a paging delegate whose data source shares one params
 * object holding the current position. When a location event brings a position different from that
 * object's, the position is written into it and the list reloads. myShopInfo is read on each
 * resume and controls the invited-users and customer-service buttons, which only toast while it is
 * null. The other buttons open screens that need no store data.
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
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.params.FranchiseStoreDisplayPageParams;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.datasource.FranchiseStoreDataSource;
import app.dorviren.adapter.ShopAdapter;

/**
 * 合作加盟: the franchise hub. It lists the stores near me (pull to refresh, more pages on scroll) and
 * leads to joining, my own store, my favourite stores, the stores I invited, my store's customer
 * service, the store search (top bar) and the full store list.
 */
public final class CooperationToJoinActivity extends BaseActivity {

    @Inject
    public FranchiseStoreDataSource dataSource;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    public ShopAdapter adapter;
    public RvHeaderFootViewAdapter<ShopInfo> headerAdapter;
    /**
     * This same object is handed to the data source, so changing its coordinates and refreshing
     * makes the next load use the new position.
     */
    public FranchiseStoreDisplayPageParams pageParams = new FranchiseStoreDisplayPageParams();
    /**
     * My own store, read on every resume; null while I have none.
     */
    public ShopInfo myShopInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CooperationToJoinActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_to_join);
        setGradientStatus();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("合作加盟");
        topBar.setRightTitleText("搜索");

        refreshViewHolder.init(this);
        adapter = new ShopAdapter(mContext, R.layout.item_cooperation_tojoin, new ArrayList<>());
        headerAdapter = new RvHeaderFootViewAdapter<>(adapter, mContext);
        // The item adapter is given its wrapper, so it can work through the header/footer adapter
        // that the list actually uses.
        adapter.setHeaderFootAdapter(headerAdapter);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        list.addItemDecoration(new StoreItemDecoration());

        // The distance of each store is measured from where I am when the screen opens, and again
        // once a new location fix arrives.
        pageParams.setLongitude(LocationUtil.getInstance().getLongitude());
        pageParams.setLatitude(LocationUtil.getInstance().getLatitude());
        // Registering before the location request is started means an UPDATE_LOCATION event it
        // leads to is received here.
        registerBus();
        LocationUtil.getInstance().startLocation(this, null);
        // The params are set before the first refresh, so the first page is already requested with
        // the starting position.
        dataSource.setParams(pageParams);
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setDataAdapter(headerAdapter).setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .createDataDelegate();
        dataDelegate.setDataSource(dataSource);
        dataDelegate.refreshWithLoading();

        findViewById(R.id.tvJoin).setOnClickListener(v -> IWantToJoinActivity.Companion.start2(mContext, true));
        // Passes whatever myShopInfo holds at the tap, which is null before the first load
        // finishes or for a user without a store.
        findViewById(R.id.tvMyStore).setOnClickListener(v -> MyFranchiseActivity.companion.start(mContext, myShopInfo));
        findViewById(R.id.tvMyCollect).setOnClickListener(v -> MyCollectShopListActivity.launcher.start(mContext));
        findViewById(R.id.tvInvited).setOnClickListener(this::openInvited);
        findViewById(R.id.tvStoreCustomerService).setOnClickListener(this::openCustomerService);
        findViewById(R.id.tvAllStores).setOnClickListener(v -> FranchiseStoreDisplayActivity.LAUNCHER.start(mContext));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from a join or store screen shows the store's
        // current state.
        loadMyShop();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no location event can refresh the list while the activity is
        // being torn down.
        unRegisterBus();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventListen(Event<String> event) {
        LocationUtil location = LocationUtil.getInstance();
        // Reloads only for a position that differs from the one in pageParams; e.g. an event with
        // the same latitude and longitude causes no reload.
        if ("UPDATE_LOCATION".equals(event.key) && !(location.getLatitude().equals(pageParams.getLatitude())
                && location.getLongitude().equals(pageParams.getLongitude()))) {
            pageParams.setLatitude(location.getLatitude());
            pageParams.setLongitude(location.getLongitude());
            // refresh() rather than refreshWithLoading(), so the position update reloads without
            // the full loading view.
            dataDelegate.refresh();
        }
    }

    @Override
    public void onTopBarRightTextClick() {
        SearchFranchiseActivity.companion.start(mContext);
    }

    public final void openInvited(View view) {
        // Without a store there is no invitation code, so only a toast is shown.
        if (myShopInfo == null) {
            showToast("还未申请加盟店");
            return;
        }
        FranchiseIInvitedActivity.companion.start(mContext, myShopInfo.getInvitationCode());
    }

    public final void openCustomerService(View view) {
        if (myShopInfo == null) {
            showToast("还未申请加盟店");
            return;
        }
        List<FranchiseStoreCustomerService> services = myShopInfo.getFranchiseStoreCustomerServiceList();
        // The list is copied into a new ArrayList, and a missing list becomes an empty one, so the
        // next screen always receives a list.
        FranchiseCustomerServiceActivity.companion.start(mContext, services != null ? new ArrayList<>(services) : new ArrayList<>());
    }

    /**
     * Reads my own store; a user without one keeps myShopInfo null.
     */
    public final void loadMyShop() {
        addSubscribe(ApiManger.getApiService().getMyFranchiseStoreDetails()
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<ShopInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<ShopInfo> data) {
                        // A success whose data is null also leaves myShopInfo null, which the
                        // buttons treat as having no store.
                        myShopInfo = data.data;
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A server error clears any store read earlier, so the buttons fall back
                        // to the no-store toast.
                        myShopInfo = null;
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        // A network failure only shows a toast and leaves myShopInfo as it was.
                        showToast(msg);
                    }
                }));
    }
}
