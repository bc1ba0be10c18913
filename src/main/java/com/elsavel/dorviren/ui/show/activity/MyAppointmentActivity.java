/*
 * Shows the signed-in user's appointments as a paged list with pull-to-refresh. The refresh holder
 * and the data source are injected fields and must be filled before onCreate, which calls
 * refreshHolder.init and then initView. initView puts the current user id into pageParams, hands
 * those params to MyAppointmentDataSource and builds a data delegate from the holder, which loads
 * data through that source into the wrapped adapter. An "update_my_appointment_list" event on the
 * bus reloads the list with the loading indicator.
 */
package com.elsavel.dorviren.ui.show.activity;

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
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import app.show.square.AppointmentAdapter2;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public final class MyAppointmentActivity extends BaseActivity {

    /**
     * init(this) in onCreate must come before initView, which configures this holder further.
     */
    @Inject
    public PtrRefreshViewHolder refreshHolder;

    @Inject
    public MyAppointmentDataSource dataSource;

    /**
     * Set from createDataDelegate in initView; it can be null, so every use checks it first.
     */
    public IDataDelegate dataDelegate;

    public HashMap<Integer, View> _$_findViewCache;

    public static final Launcher launcher = new Launcher(null);
    public static final class Launcher {
        public Launcher() {}
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context){
            context.startActivity(new Intent(context, MyAppointmentActivity.class));
        }
    }
    /**
     * Adapter for the appointment rows, created on first getAdapter() with an empty list and
     * filled by the data delegate.
     */
    public final Lazy<AppointmentAdapter2> adapterLazy = LazyKt.lazy(new AdapterFactory());
    private final class AdapterFactory extends Lambda<AppointmentAdapter2> implements Function0<AppointmentAdapter2>{
        @Override
        public final AppointmentAdapter2 invoke() {
            AppointmentAdapter2 appointmentAdapter = new AppointmentAdapter2(mContext, R.layout.item_my_appointment, new ArrayList<>());
            return appointmentAdapter;
        }

        AdapterFactory() {
            super(0);
        }
    }

    public final AppointmentAdapter2 getAdapter() {
        return adapterLazy.getValue();
    }

    public final void setFootView(View view){

    }

    public RvHeaderFootViewAdapter<MyAppointment> headerAdapter;

    public final void initView() {
        TopBar topbar = (TopBar) _$_findCachedViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);

        // No header views are added; the wrapper is what the refresh holder takes as its data
        // adapter.
        headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), mContext);
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);

        // The user id is read once here, so the params keep the user who was signed in when the
        // screen opened.
        pageParams.setUserId(app.getUserInfo().getId());
        dataSource.setParams(pageParams);
        RYEmptyView emptyview = (RYEmptyView) _$_findCachedViewById(R.id.emptyview);
        // Turns on load-more and pull-to-refresh and gives the holder emptyview for when there is
        // no data.
        IRefreshViewHolder holder = refreshHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setEmptyView(emptyview);
        dataDelegate = holder.setDataAdapter(headerAdapter).createDataDelegate();
        if (dataDelegate != null) {
            // The data source has to be attached before refreshWithLoading, or the first load has
            // nowhere to fetch from.
            dataDelegate.setDataSource(dataSource);
        }

        if (dataDelegate != null) {
            dataDelegate.refreshWithLoading();
        }
    }

    /**
     * Field initializers run before onCreate, so pageParams already exists when initView uses it
     * even though it is declared lower down.
     */
    public GardaZoPageParams pageParams = new GardaZoPageParams();

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        setGradientStatus();
        registerBus();
        // The holder is bound to this activity before initView sets up its views and delegate.
        refreshHolder.init(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList(Event<String> event) {
        if ("update_my_appointment_list".equals(event.key)) {
            if (dataDelegate != null) {
                dataDelegate.refreshWithLoading();
            }
        }
    }

    /**
     * Page source for the list; apiService comes from the superclass constructor and params from
     * setParams in initView.
     */
    public static final class MyAppointmentDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {

        @Inject
        public MyAppointmentDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int pageNumber,
                                                   IDataSource.IDataSourceResultHandler<ResultBase<?>> iDataSourceResultHandler) {
            // The request is built from params alone, and normalSchedulers sets the threads it
            // runs and reports on.
            Observable compose = apiService.getMyAppointmentList(params).compose(RxUtil.normalSchedulers());
            return compose;
        }

    }
}
