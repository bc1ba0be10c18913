/*
 * Shows the square notices in a pull-to-refresh, load-more list. onCreate binds the injected
 * refresh holder to this activity before initView builds the list, so the holder can create the
 * data delegate there. The injected SquareMsgDataSource shares the activity's params object, and
 * the delegate asks it for pages and feeds the results into the header/footer adapter wrapped
 * around SquareMsgAdapter. Leaving the screen sends an update-quantity notice through
 * EventNotifier, and Companion holds the launch call.
 */
package com.elsavel.dorviren.ui.show.activity;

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
import com.elsavel.dorviren.model.bean.SquareMsg;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import java.util.ArrayList;

import javax.inject.Inject;

import app.show.square.SquareMsgAdapter;
import rx.Observable;

/**
 * 晒晒 notices: comments, replies, likes and gifts on my posts. Each row opens its post.
 */
public final class SquareMsgActivity extends BaseActivity {

    /**
     * Static holder, so callers launch the screen with SquareMsgActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();

    /**
     * initView dereferences this without a null check, so injection has to have run before
     * onCreate reaches initView.
     */
    @Inject
    public SquareMsgDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    /**
     * Created by the refresh holder in initView and null until then; the screen reaches the list's
     * refresh and load-more only through it.
     */
    public IDataDelegate dataDelegate;
    /**
     * The same instance is handed to dataSource in initView, so whatever this object holds is
     * exactly what each list request sends.
     */
    public final PageParamsBase params = new PageParamsBase();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_msg);
        setGradientStatus();
        // The holder has to be bound to the activity before initView asks it for a delegate.
        refreshViewHolder.init(this);
        initView();
    }

    public final void initView() {
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("消息");
        // The adapter starts empty, and rows arrive only through the delegate.
        SquareMsgAdapter adapter = new SquareMsgAdapter(mContext, R.layout.item_square_msg, new ArrayList<SquareMsg>());
        // The wrapper, not SquareMsgAdapter, goes to both the RecyclerView and the delegate, so
        // loaded data and displayed rows pass through one adapter.
        RvHeaderFootViewAdapter<SquareMsg> headerAdapter = new RvHeaderFootViewAdapter<>(adapter, mContext);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        dataSource.setParams(params);
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .setDataAdapter(headerAdapter).createDataDelegate();
        // The data source is set before refreshWithLoading, which starts the first fetch with a
        // loading indicator.
        dataDelegate.setDataSource(dataSource);
        dataDelegate.refreshWithLoading();
    }

    /**
     * The notices have been read here, so the square's unread count is asked for again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotifier.getInstance().notifyTheUpdateQuantity();
    }

    /**
     * Pages of my square notices.
     */
    public static final class SquareMsgDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {

        @Inject
        public SquareMsgDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            // The request is built from params alone, with RxUtil's normal schedulers applied;
            // neither the page argument nor the handler is passed on.
            Observable compose = apiService.getSquareMsgList(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, SquareMsgActivity.class));
        }
    }
}
