/*
 * Shows a paged, pull-to-refresh list of appointment records as Square items, filtered by the
 * user's current city. onCreateView inflates the layout and binds the injected refreshViewHolder
 * to it. onActivityCreated then registers for bus events and calls initView, which wraps a lazily
 * built SquareAdapter in a header/footer adapter with an empty-view footer. initView also hands
 * the query params to the injected AppointmentDataSource, creates the data delegate and starts the
 * first load. The delegate reports emptiness to an interceptor that shows or collapses that
 * footer, and an "update_appointment_list" bus event reloads the list. onDestroyView unregisters
 * and drops the cached views.
 */
package app.gardazo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;

import app.show.square.SquareAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 预约记录
 */
public final class AppointmentFragment extends BaseFragment {
    /**
     * Views by id, filled on demand by _$_findCachedViewById and emptied in onDestroyView, so
     * views from a destroyed hierarchy are not handed back.
     */
    public HashMap cachedViews;

    /**
     * Stays null until initView runs, which is why updataList checks it before refreshing.
     */
    public IDataDelegate dataDelegate;
    public RvHeaderFootViewAdapter<Square> headerAdapter;
    /**
     * Footer row shown only while the list is empty; set in initView, so getEmptyView returns null
     * before that.
     */
    public View emptyView;
    /**
     * Given to dataSource in initView, after its city has been set.
     */
    public SquareParams params=new SquareParams();


    /**
     * Must be injected before onCreateView, which calls init on it with the inflated layout.
     */
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    @Inject
    public AppointmentDataSource dataSource;
    /**
     * The adapter starts with an empty list and is built on the first getAdapter call, so mContext
     * must already be set then; initView is that first caller.
     */
    public final Lazy adapterLazy= LazyKt.lazy(new Function0<SquareAdapter>() {
        @Override
        public SquareAdapter invoke() {
            Context mContext=AppointmentFragment.this.mContext;
            ArrayList arrayList = new ArrayList();
            return new SquareAdapter(mContext, arrayList);
        }
    });

    public AppointmentFragment() {
        super();
    }

    public final void initView() {
        // The city is set before the params reach the data source and before the first refresh, so
        // the first request is already filtered.
        params.setCity(app.getUserInfo().getNowCity());
        RvHeaderFootViewAdapter<Square> headerAdapter = new RvHeaderFootViewAdapter<Square>(getAdapter(), this.mContext);
        this.headerAdapter = headerAdapter;
        // Inflated with no parent, so the layout params are set by hand to make the footer span
        // the full width.
        emptyView =getLayoutInflater().inflate(R.layout.layout_empty, null);
        if (emptyView !=null) {
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        RecyclerView list = (RecyclerView)this._$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView listView = (RecyclerView)this._$_findCachedViewById(R.id.list);
        listView.setAdapter(this.headerAdapter);

        // The footer is added before the delegate is created, so it is present from the first
        // load.
        this.headerAdapter.addFootView(emptyView);
        this.dataSource.setParams(this.params);

        // Both pull-to-refresh and load-more paging are turned on for this list.
        IRefreshViewHolder holder = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
        dataDelegate = holder.setDataAdapter(this.headerAdapter).createDataDelegate();

        if (dataDelegate != null) {
            dataDelegate.setDataSource(this.dataSource);
        }

        if (dataDelegate != null) {
            // Starts the first page load with the loading indicator.
            dataDelegate.refreshWithLoading();
        }

        if (dataDelegate != null) {
            dataDelegate.addDataListInterceptor(new IDataDelegate.dataListInterceptor() {
                @Override
                public void isEmpty(boolean empty) {


                    // Sent on every emptiness report, whether or not the list is empty.
                    EventNotifier.getInstance().notifyArea();

                    View view;
                    ViewGroup.LayoutParams layoutParams;
                    // Show the empty footer only when the list has no data
                    if (empty) {
                        view = getEmptyView();
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }

                        view = getEmptyView();
                        if (view != null) {
                            layoutParams = view.getLayoutParams();
                            if (layoutParams != null) {
                                // Restores the natural height after an earlier non-empty result
                                // set it to 0.
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                        }
                    } else {

                        view = getEmptyView();
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }

                        view = getEmptyView();
                        if (view != null) {
                            layoutParams = view.getLayoutParams();
                            if (layoutParams != null) {
                                // Besides being GONE, the footer row is given zero height so it
                                // takes no space below the items.
                                layoutParams.height = 0;
                            }
                        }

                    }

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unRegisterBus in onDestroyView, so events are received
        // only while the view exists.
        registerBus();
        initView();
    }

    /**
     * 布局加载
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContentView = inflater.inflate(R.layout.activity_city_met, null);
        // Binds the refresh holder to this layout; initView relies on it when it builds the
        // delegate.
        refreshViewHolder.init(mContentView);
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterBus();
        // Forces the next view to be looked up again instead of reusing views from this destroyed
        // one.
        _$_clearFindViewByIdCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList(Event<String> event) {
        // Only this key triggers a reload; any other event key is ignored.
        if ("update_appointment_list".equals(event.key)) {
            if (dataDelegate != null) dataDelegate.refreshWithLoading();
        }
    }

    /**
     * Pages appointments through the injected ApiService, sending the params given to it by the
     * fragment.
     */
    public static final class AppointmentDataSource extends PageDataSource<ResultBase<?>, SquareParams> {
        @Override
        public Observable<ResultBase<?>> fetchData(int page, final IDataSource.IDataSourceResultHandler<ResultBase<?>> dataHandler) {

            // Sends params unchanged; neither page nor dataHandler is read here. The observable
            // gets RxUtil.normalSchedulers and is returned without being subscribed.
            Observable oberverble=apiService.getAppointmentList(params).compose(RxUtil.normalSchedulers());
            return oberverble;

        }

        @Inject
        public AppointmentDataSource(ApiService apiService) {
            super(apiService);
        }
    }
    public void _$_clearFindViewByIdCache() {
        if (cachedViews !=null) {
            cachedViews.clear();
        }

    }

    /**
     * On a miss it searches getView(); if the fragment has no view it returns null and caches
     * nothing. A null lookup result is stored, but it reads as a miss, so the lookup is tried
     * again next time.
     */
    public View _$_findCachedViewById(int id) {
        HashMap cache;
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }

        cache = cachedViews;
        View view = (View)cache.get(id);
        View result = view;
        if (view == null) {
            result = this.getView();
            if (result == null) {
                return null;
            }

            view = result.findViewById(id);
            cache.put(id, view);
            result = view;
        }

        return result;
    }

    /**
     * The first call creates the adapter through adapterLazy; later calls return that same
     * instance.
     */
    public final SquareAdapter getAdapter() {
        Lazy lazy = this.adapterLazy;
        return (SquareAdapter)lazy.getValue();
    }


    public final View getEmptyView() {
        return this.emptyView;
    }




}
