/*
 * Shows the signed-in user's appointments in a paged, pull-to-refresh list. Dagger fills
 * dataSource and refreshViewHolder before the view is created. onCreateView binds the holder to
 * the inflated layout. onActivityCreated then wires the adapters, writes the user's id into the
 * params object that the data source reads, and starts the first load. The delegate made from the
 * refresh holder drives loading through AppointmentDataSource, and an EventBus event keyed
 * "update_appointment_list" triggers a reload once that delegate exists.
 */
package app.gardazo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.AppointmentAdapter;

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
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * @desc :预约情况
 */
public final class AppointmentFragment2 extends BaseFragment {
    /**
     * Request parameters shared by reference with dataSource in initView; the user id set there is
     * what later fetches send.
     */
    public GardaZoPageParams params = new GardaZoPageParams();

    @Inject
    public AppointmentDataSource dataSource;
    /**
     * Injected before onCreateView, which calls init on it with the inflated layout; initView
     * later configures the same instance.
     */
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    /**
     * Created in initView from the refresh holder and null until then, which is why updataList
     * checks it before use.
     */
    public IDataDelegate dataDelegate;

    public RvHeaderFootViewAdapter<MyAppointment> headerAdapter;
    /**
     * Lazily created map from view id to found View, emptied in onDestroyView so a new view tree
     * is not served views from the old one.
     */
    public HashMap cachedViews;
    /**
     * Holds the AppointmentAdapter, built on the first getAdapter call rather than at
     * construction.
     */
    public final Lazy adapter$delegate;

    public AppointmentFragment2() {
        adapter$delegate = LazyKt.lazy(new Function0<AppointmentAdapter>() {
            @Override
            public AppointmentAdapter invoke() {
                // mContext is read only when the adapter is first needed; calling getAdapter
                // before the fragment has a context fails this not-null check.
                Context context = getContext(AppointmentFragment2.this);
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                ArrayList list = new ArrayList<>();
                return new AppointmentAdapter(context, list);
            }
        });
    }

    public static final Context getContext(AppointmentFragment2 fragment) {
        return fragment.mContext;
    }

    /**
     * Looks up the id under getView and caches the result; returns null without caching when there
     * is no root view. A lookup that finds nothing stores null, so the next call searches again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Paired with unRegisterBus in onDestroyView.
        this.registerBus();
        initView();
    }

    /**
     * Order matters here. The header/footer adapter must wrap the item adapter before it is set on
     * the list. The params must carry the user id before the first refresh. The data source must
     * be attached to the delegate before refreshWithLoading starts the first fetch.
     */
    public final void initView() {
        this.headerAdapter = new RvHeaderFootViewAdapter(this.getAdapter(), this.mContext);
        RecyclerView listView = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "list");
        listView.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView adapterListView = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkExpressionValueIsNotNull(adapterListView, "list");
        RvHeaderFootViewAdapter listAdapter = this.headerAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
        }

        adapterListView.setAdapter(listAdapter);

        // Writes the id into the same params object the data source holds, so fetches carry the
        // current user's id.
        this.params.setUserId(this.app.getUserInfo().getId());
        AppointmentDataSource source = this.dataSource;
        if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        }

        source.setParams(this.params);

        AppointmentFragment2 ft = this;
        PtrRefreshViewHolder refreshHolder = this.refreshViewHolder;
        if (refreshHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
        }

        // Paging and pull-to-refresh are both enabled, and the layout's empty view is handed to
        // the holder.
        IRefreshViewHolder holder = refreshHolder.setLoadMoreEnable(true).setRefreshViewEnable(true).setEmptyView((RYEmptyView) ft._$_findCachedViewById(R.id.emptyview));
        RvHeaderFootViewAdapter<MyAppointment> dataAdapter = ft.headerAdapter;
        if (dataAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
        }
        // The delegate is created against headerAdapter, the wrapper actually set on the
        // RecyclerView.
        this.dataDelegate = holder.setDataAdapter(dataAdapter).createDataDelegate();
        IDataDelegate delegate = this.dataDelegate;
        if (delegate != null) {
            AppointmentDataSource delegateSource = this.dataSource;
            if (delegateSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            }
            delegate.setDataSource(delegateSource);
        }

        delegate = this.dataDelegate;
        if (delegate != null) {
            // Triggers the initial fetch through dataSource.fetchData.
            delegate.refreshWithLoading();
        }

        // When the item adapter asks for a redraw, both it and its wrapper are notified, so the
        // RecyclerView, which holds the wrapper, sees the change.
        this.getAdapter().setRefreshCallback(new Function0() {

            @Override
            public Object invoke() {
                this.refreshLists();
                return Unit.INSTANCE;
            }

            private final void refreshLists() {

                AppointmentFragment2.this.getAdapter().notifyDataSetChanged();
                RvHeaderFootViewAdapter adapter = getHeaderAdapter(AppointmentFragment2.this);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * The first call runs the lazy block from the constructor; later calls return the same
     * instance.
     */
    public final AppointmentAdapter getAdapter() {
        return (AppointmentAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without a parent, so the root's layout attributes are not resolved against
        // container.
        mContentView = inflater.inflate(R.layout.activity_my_appointment, null);

        PtrRefreshViewHolder holder = this.refreshViewHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
        }
        // The holder must be bound to this view here, before initView configures it in
        // onActivityCreated.
        holder.init(mContentView);
        return mContentView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unRegisterBus();
        // Clears cached views so a recreated view tree gets fresh lookups.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Gives the anonymous refresh callback access to headerAdapter; throws
     * UninitializedPropertyAccessException if initView has not run.
     */
    public static final RvHeaderFootViewAdapter getHeaderAdapter(AppointmentFragment2 fragment) {
        RvHeaderFootViewAdapter adapter = fragment.headerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
        }

        return adapter;
    }


    /**
     * Runs on the main thread because refreshWithLoading touches views. Only the key
     * "update_appointment_list" reloads the list. Other keys are ignored, and nothing happens
     * before initView has created the delegate.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void updataList(Event<String> event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (Intrinsics.areEqual("update_appointment_list", event.key)) {
            if (this.dataDelegate != null) {
                IDataDelegate delegate = this.dataDelegate;
                delegate.refreshWithLoading();
            }

        }
    }

    /**
     * Page source for the appointment list; its params are the fragment's params object, set
     * through setParams in initView.
     */
    public static final class AppointmentDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {

        @Inject
        public AppointmentDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            Observable observable = apiService.getMyAppointmentList(this.params).compose(RxUtil.normalSchedulers());
            Intrinsics.checkExpressionValueIsNotNull(observable, "apiService.getMyAppointm…xUtil.normalSchedulers())");
            return observable;
        }
    }
}
