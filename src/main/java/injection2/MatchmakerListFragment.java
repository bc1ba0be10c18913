/*
 * Fragment that shows a refreshable, pageable list of results fetched through ApiService, using
 * one of two injected data sources. initInflate binds the injected PtrRefreshViewHolder to the
 * content view. initActivityCreated then wires the RecyclerView, the adapter and the empty view
 * into that holder and builds an IDataDelegate. It picks a data source from the "type" argument: 1
 * uses MatchmakerListDataSource with loginParams, anything else uses AppPartTimeDataSource with
 * params. It puts the current user's id on the chosen params and starts the first load. Views are
 * found through an id cache that onDestroyView clears.
 */
package injection2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.RedPussy;
import com.elsavel.dorviren.model.bean.MatchmakerApplicationInformation;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.MatchmakerListParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;

import app.appointment.RedPussyAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MatchmakerListFragment extends BaseFragment {

    /**
     * The DefaultConstructorMarker argument is not used, so passing null is fine.
     */
    public static final Factory companion = new Factory(null);

    /**
     * Toggles pull-to-refresh on the injected holder. A missing injection throws through
     * Intrinsics and reports the name iRefreshViewHolder, not refreshViewHolder.
     */
    public final void setRefreshEnable(boolean enable) {
        PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
        if (ptrRefreshViewHolder != null) {
            ptrRefreshViewHolder.setRefreshViewEnable(enable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }
    }

    @Override
    public void initActivityCreated() {
        super.initActivityCreated();
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(listView, "list");
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        Context mContext = this.mContext;
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
        // The adapter starts with an empty list and is wrapped in RvHeaderFootViewAdapter. The
        // RecyclerView and the refresh holder both receive the wrapper, not the inner adapter.
        RedPussyAdapter redPussyAdapter = new RedPussyAdapter(mContext, new ArrayList<RedPussy>());
        RvHeaderFootViewAdapter footViewAdapter = new RvHeaderFootViewAdapter<>(redPussyAdapter, this.mContext);

        RecyclerView listView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(listView2, "list");
        listView2.setAdapter(footViewAdapter);

        ((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).setVisibilityChangeListener(new RYEmptyView.VisibilityChangeListener() {
            @Override
            public final void onEmptyVisibility(int visibility) {
                // Copies the empty view's visibility onto nestedScrollView, so the two are shown
                // and hidden together.
                NestedScrollView nestedScrollView = (NestedScrollView) _$_findCachedViewById(R.id.nestedScrollView);
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "nestedScrollView");
                nestedScrollView.setVisibility(visibility);
            }
        });
        PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
        if (ptrRefreshViewHolder != null) {
            // Configures the holder in one chain: the empty view is enabled and set to emptyview,
            // load-more and pull-to-refresh are turned on, and the wrapped adapter is set.
            // createDataDelegate is called only after all of this.
            this.dataDelegate = ptrRefreshViewHolder.setEmptyViewEnable(true).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).setLoadMoreEnable(true).setRefreshViewEnable(true).setDataAdapter(footViewAdapter).createDataDelegate();
            // Only a type of 1 picks the matchmaker list. newInstance(1) takes this branch;
            // newInstance(0), any other value, or a null type from missing arguments takes the
            // part-time branch.
            Integer type = getType();
            if (type != null && type.intValue() == 1) {
                MatchmakerListParams loginParams = getLoginParams();
                // Both branches set type 0. This branch puts the App user's id into loginUserId;
                // the other branch puts it into userId. checkNotNullExpressionValue throws if
                // getUserInfo returns null.
                loginParams.setType(0);
                App app = this.app;
                Intrinsics.checkNotNullExpressionValue(app, "app");
                UserInfo user = app.getUserInfo();
                Intrinsics.checkNotNullExpressionValue(user, "app.user");
                loginParams.setLoginUserId(user.getId());
                MatchmakerListDataSource matchmakerListDataSource = this.dataSource;
                if (matchmakerListDataSource != null) {
                    // getLoginParams returns the same lazily built object that was just edited, so
                    // the data source holds those values. fetchData reads this.params on every
                    // request.
                    matchmakerListDataSource.setParams(getLoginParams());
                    IDataDelegate iDataDelegate = this.dataDelegate;
                    // A null delegate means the source is silently not attached, while a null
                    // dataSource still throws.
                    if (iDataDelegate != null) {
                        MatchmakerListDataSource matchmakerListDataSource2 = this.dataSource;
                        if (matchmakerListDataSource2 != null) {
                            iDataDelegate.setDataSource(matchmakerListDataSource2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                    throw null;
                }
            } else {
                MatchmakerListParams params = getParams();
                params.setType(0);
                App app2 = this.app;
                Intrinsics.checkNotNullExpressionValue(app2, "app");
                UserInfo user2 = app2.getUserInfo();
                Intrinsics.checkNotNullExpressionValue(user2, "app.user");
                params.setUserId(user2.getId());

                // Mirrors the branch above but uses getParams and partTimeDataSource. A missing
                // partTimeDataSource is reported under the name dataSourceJianzhi.
                AppPartTimeDataSource appPartTimeDataSource = this.partTimeDataSource;
                if (appPartTimeDataSource != null) {
                    appPartTimeDataSource.setParams(getParams());
                    IDataDelegate iDataDelegate2 = this.dataDelegate;
                    if (iDataDelegate2 != null) {
                        AppPartTimeDataSource appPartTimeDataSource2 = this.partTimeDataSource;
                        if (appPartTimeDataSource2 != null) {
                            iDataDelegate2.setDataSource(appPartTimeDataSource2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataSourceJianzhi");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceJianzhi");
                    throw null;
                }
            }
            // Reached from either branch. The first load starts only after a data source is
            // attached, and it is skipped if the delegate is null.
            IDataDelegate iDataDelegate3 = this.dataDelegate;
            if (iDataDelegate3 != null) {
                iDataDelegate3.refreshWithLoading();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }
    }

    @Override
    public void initInflate() {
        super.initInflate();
        PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
        if (ptrRefreshViewHolder != null) {
            // Binds the holder to the inflated content view; initActivityCreated later configures
            // this same holder instance.
            ptrRefreshViewHolder.init(this.mContentView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }
    }

    /**
     * Both sources are injected for every fragment, but initActivityCreated attaches only one of
     * them.
     */
    @Inject
    public AppPartTimeDataSource partTimeDataSource;

    @Inject
    public MatchmakerListDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    /**
     * Set in initActivityCreated from the holder's createDataDelegate; it is null before that.
     */
    public IDataDelegate dataDelegate;

    // "type" argument of the fragment, read lazily
    public final Lazy typeLazy = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            // Runs only on the first getType call. The Lazy caches the result, including null when
            // there are no arguments. A Bundle without a "type" key yields 0.
            Bundle arguments = MatchmakerListFragment.this.getArguments();
            if (arguments != null) {
                return Integer.valueOf(arguments.getInt("type"));
            }
            return null;
        }
    });
    /**
     * paramsLazy, built by LoginParamsInitializer, backs getParams for the part-time branch.
     * loginParamsLazy, built by MatchmakerListParamsInitializer, backs getLoginParams. Each gives
     * one object per fragment, and the setters in initActivityCreated and the attached data source
     * share it.
     */
    public final Lazy paramsLazy = LazyKt.lazy(LoginParamsInitializer.instance);
    public final Lazy loginParamsLazy = LazyKt.lazy(MatchmakerListParamsInitializer.instance);

    /**
     * Paged source for the part-time list. fetchData uses neither page nor handler; each request
     * is built only from the inherited params and sent through apiService with
     * RxUtil.normalSchedulers applied.
     */
    public static final class AppPartTimeDataSource extends PageDataSource<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>, MatchmakerListParams> {
        @Inject
        public AppPartTimeDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkNotNullParameter(apiService, "apiService");
        }

        @Override
        public Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> handler) {
            Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> compose = this.apiService.getAppPartTimeMatchmakerByPage(this.params).compose(RxUtil.normalSchedulers());
            Intrinsics.checkNotNullExpressionValue(compose, "apiService.getAppPartTim\u2026xUtil.normalSchedulers())");
            return compose;
        }
    }

    /**
     * Same as AppPartTimeDataSource, except that requests go to apiService.matchmakerList.
     */
    public static final class MatchmakerListDataSource extends PageDataSource<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>, MatchmakerListParams> {
        @Inject
        public MatchmakerListDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkNotNullParameter(apiService, "apiService");
        }

        @Override
        public Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> handler) {
            Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> compose = this.apiService.matchmakerList(this.params).compose(RxUtil.normalSchedulers());
            Intrinsics.checkNotNullExpressionValue(compose, "apiService.matchmakerLis\u2026xUtil.normalSchedulers())");
            return compose;
        }
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Stores type in the arguments Bundle, and typeLazy reads it back on the first getType
         * call. Arguments must therefore be set before that call.
         */
        public final MatchmakerListFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            MatchmakerListFragment fragment = new MatchmakerListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_rv_common1;
    }

    public final Integer getType() {
        return (Integer) this.typeLazy.getValue();
    }

    public final MatchmakerListParams getLoginParams() {
        return (MatchmakerListParams) this.loginParamsLazy.getValue();
    }

    public final MatchmakerListParams getParams() {
        return (MatchmakerListParams) this.paramsLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached View references once the view hierarchy is gone, so lookups start fresh for
        // a new view.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache;

    /**
     * Returns a view by id through viewCache. If getView() is null, it returns null and caches
     * nothing. A null findViewById result is cached, but a cached null counts as a miss, so that
     * id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
