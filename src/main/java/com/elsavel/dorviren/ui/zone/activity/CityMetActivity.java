/*
 * Lists the dates posted in the user's current city, under a HeadCityMetShowList header, with
 * pull-to-refresh and load-more. initView puts the city into the shared SquareParams, wraps a
 * SquareAdapter in the header/footer adapter, and hands the injected AppointmentDataSource to the
 * delegate built by the refresh holder. While the screen lives it is registered on the event bus,
 * and an update_appointment_list event reloads the list.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.os.Bundle;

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
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.listhead.HeadCityMetShowList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import javax.inject.Inject;

import app.show.square.SquareAdapter;
import rx.Observable;

/**
 * 同城交友: the dates published in my city, under the header that publishes a date (VIP) or opens
 * my dates.
 */
public final class CityMetActivity extends BaseActivity {

    @Inject
    public AppointmentDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    /**
     * Shared with dataSource; the city written here in initView is what every request sends.
     */
    public final SquareParams params = new SquareParams();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_met);
        setGradientStatus();
        refreshViewHolder.init(this);
        // Registered before the list is built and unregistered in onDestroy, so the bus stops
        // calling updataList once the screen is gone.
        registerBus();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    public final void initView() {
        // The city is read once, when the screen is created; a later change to the user's city is
        // only picked up when the screen is opened again.
        params.setCity(app.getUserInfo().getNowCity());
        RvHeaderFootViewAdapter<Square> headerAdapter = new RvHeaderFootViewAdapter<>(new SquareAdapter(mContext, new ArrayList<Square>()), mContext);
        // The header is added to the wrapper, not to SquareAdapter, so it stays above the date
        // rows and is not one of the data items.
        headerAdapter.addHeaderView(new HeadCityMetShowList(mContext));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        dataSource.setParams(params);
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .setDataAdapter(headerAdapter).createDataDelegate();
        dataDelegate.setDataSource(dataSource);
        dataDelegate.refreshWithLoading();
    }

    /**
     * Runs on the main thread because the refresh updates views. Events with any other key are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList(Event<String> event) {
        if ("update_appointment_list".equals(event.key)) {
            dataDelegate.refreshWithLoading();
        }
    }

    /**
     * Dates of the city in params.
     */
    public static final class AppointmentDataSource extends PageDataSource<ResultBase<?>, SquareParams> {

        @Inject
        public AppointmentDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            // Builds the request from params, meaning the city set in initView, and applies
            // RxUtil's normal schedulers.
            Observable compose = apiService.getAppointmentList(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }
}
