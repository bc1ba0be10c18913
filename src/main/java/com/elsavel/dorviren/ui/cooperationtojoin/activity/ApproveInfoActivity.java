/*
 * Shows one of two invitation lists, chosen once from the intent's type: the store manager list or
 * the customer service list. Each has its own injected data source and its own review endpoint.
 * The pull-to-refresh delegate loads the whole list with paging off. The adapter's agree and
 * refuse callbacks both go to review(), which sends the chosen status for the row's store and then
 * reloads the list, so rows always show the server's current state.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.ApproveInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import java.util.ArrayList;

import javax.inject.Inject;

import app.dorviren.adapter.ApproveAdapter;
import app.franchise.AppListDataSource;
import app.franchise.FranchiseStoreManagerDataSource;
import kotlin.Unit;
import rx.Observable;

/**
 * The stores that invited me to be their store manager (type "1") or their customer service (type
 * "2"), opened from the system messages "添加店长" / "添加客服". Each waiting invitation can be agreed
 * to or refused; a row opens the store's page.
 */
public final class ApproveInfoActivity extends BaseActivity {

    /**
     * Static holder for start(), called as ApproveInfoActivity.companion.start(context, type).
     */
    public static final Companion companion = new Companion();
    /**
     * The review status sent for an agreed invitation (isAgree 2 in the lists) and for a refused one.
     */
    public static final int STATUS_AGREE = 2;
    public static final int STATUS_REFUSE = 3;

    /**
     * onCreate uses these injected members directly, so they must already be set when it runs.
     */
    @Inject
    public AppListDataSource dataSourceService;
    @Inject
    public FranchiseStoreManagerDataSource dataSourceShopManager;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    public ApproveAdapter adapter;
    public RvHeaderFootViewAdapter<ApproveInfo> headerAdapter;
    /**
     * "1": store manager invitations; anything else: customer service invitations.
     */
    public String type;

    public static final class Companion {
        public final void start(Context context, String type) {
            Intent intent = new Intent(context, ApproveInfoActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    public final boolean isShopManager() {
        // Example: type "1" gives true; "2", null or any other value gives false and the customer
        // service list.
        return "1".equals(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_info);
        setGradientStatus();
        type = getIntent().getStringExtra("type");
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText(isShopManager() ? "添加店长" : "添加客服");

        // init must come before the builder calls below, which configure this same holder.
        refreshViewHolder.init(this);
        adapter = new ApproveAdapter(mContext, new ArrayList<>());
        // The adapter's listeners are Kotlin functions returning Unit, so each lambda returns
        // Unit.INSTANCE.
        adapter.setCollectListener(info -> {
            review(info, STATUS_AGREE);
            return Unit.INSTANCE;
        });
        adapter.setRefuseListener(info -> {
            review(info, STATUS_REFUSE);
            return Unit.INSTANCE;
        });
        // The delegate is given this header/footer wrapper, not the inner adapter, so the data it
        // loads goes through the wrapper.
        headerAdapter = new RvHeaderFootViewAdapter<>(adapter, mContext);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        // Load-more is off, so each refresh replaces the list with one full load and never asks
        // for further pages.
        dataDelegate = refreshViewHolder.setLoadMoreEnable(false).setRefreshViewEnable(true)
                .setDataAdapter(headerAdapter).setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .createDataDelegate();
        // The source is chosen once here; type is not read again for loading, so a different list
        // needs a new start.
        if (isShopManager()) {
            dataDelegate.setDataSource(dataSourceShopManager);
        } else {
            dataDelegate.setDataSource(dataSourceService);
        }
        dataDelegate.refreshWithLoading();
    }

    /**
     * Sends my answer to one invitation, then reloads the list so the row shows it.
     */
    public final void review(ApproveInfo info, int status) {
        ApiService api = ApiManger.getApiService();
        // Both endpoints take the store id of the tapped row and the status 2 or 3; only the type
        // chooses which one is called.
        Observable<ResultBase<Object>> request = isShopManager()
                ? api.reviewFranchiseStoreShopManager(info.franchiseStoreId, status)
                : api.reviewFranchiseStoreCustomerService(info.franchiseStoreId, status);
        showLoading();
        addSubscribe(request.compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>() {
            @Override
            public void onSuccess(ResultBase<Object> data) {
                disMissLoading();
                showToast(data.message);
                // The list reloads after each answer, so the tapped row shows the state the server
                // now holds.
                dataDelegate.refreshWithLoading();
            }

            @Override
            public void onError(int code, String message) {
                disMissLoading();
                showToast(message);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                disMissLoading();
                // After hiding the loading view, the default failure handling of ApiFailAction
                // still runs.
                super.onFail(msg);
            }
        }));
    }
}
