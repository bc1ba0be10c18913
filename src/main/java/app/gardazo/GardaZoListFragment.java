/*
 * A fragment that shows a paged, pull-to-refresh list of GardaZo items for the current user and a
 * type argument, and checks with the server before opening a paid item. onActivityCreated
 * registers the event bus and calls initView, which wires the RecyclerView, the click handler and
 * the data delegate, then starts the first load; onDestroyView unregisters and clears the view
 * cache. A click on a paid item that is not the user's own goes through checkGardaZoPay, whose
 * reply GardaZoPayAction handles; its dialog can lead to payGardaZo. Bus events either reload the
 * list or patch like and comment counts in place.
 */
package app.gardazo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;

import app.appointment.CommonAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public final class GardaZoListFragment extends BaseFragment {

    /**
     * Built on the first getAdapter() call, so mContext is read then rather than at construction;
     * it starts with an empty list.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<CommonAdapter>() {
        @Override
        public CommonAdapter invoke() {
            return new CommonAdapter(mContext, R.layout.item_love_book_list, new ArrayList<>());
        }
    });

    /**
     * Wraps the CommonAdapter; this wrapper is what the RecyclerView shows and what the data
     * delegate is given.
     */
    public RvHeaderFootViewAdapter<GardaZo> headerAdapter;

    /**
     * Null until initView runs, and it stays null if createDataDelegate returns null, hence the
     * checks before each use.
     */
    public IDataDelegate dataDelegate;

    /**
     * One dialog built lazily and shared through getCommonDialog by payGardaZo, GardaZoPayAction
     * and PayDialogClickListener.
     */
    public final Lazy dialog = LazyKt.lazy(new Function0<CommonDialog>() {
        @Override
        public CommonDialog invoke() {
            return new CommonDialog(mContext);
        }
    });

    /**
     * The same object is handed to gardaZoDataSource in initView and is sent with every page
     * fetch.
     */
    public GardaZoPageParams params = new GardaZoPageParams();

    /**
     * Set by injection (see GardaZoListFragmentInjector) before onCreateView, which passes it the
     * inflated layout through init.
     */
    @Inject
    public PtrRefreshViewHolder iRefreshViewHolder;

    /**
     * Its fetchData sends the shared params object on each request.
     */
    @Inject
    public GardaZoDataSource gardaZoDataSource;

    // Views looked up by id, cached until the view is destroyed
    public HashMap<Integer, View> findViewCache;

    public GardaZoListFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        mContentView = inflater.inflate(R.layout.fragment_love_book, null);
        iRefreshViewHolder.init(mContentView);
        return mContentView;
    }

    /**
     * Must run after onCreateView has returned, as it does from onActivityCreated; before that
     * getView() is null, the lookups return null and setLayoutManager throws.
     */
    public final void initView() {
        // With no arguments, the type on params is left as it was.
        if (getArguments() != null) {
            params.setType(getArguments().getString("type"));
        }
        // The current user's id goes into params as the work id.
        params.setWorkId(app.getUserInfo().getId());

        headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), mContext);

        ((RecyclerView) _$_findCachedViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) _$_findCachedViewById(R.id.list)).setAdapter(headerAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new HeaderSpaceDecoration());

        // Own items open directly; other items open directly unless getIsPay() equals "Y", and
        // then the server decides through checkGardaZoPay. Objects.equals treats a null getIsPay
        // as not paid.
        getAdapter().setOnItemClickListener(new Function1<GardaZo, Unit>() {
            @Override
            public Unit invoke(GardaZo gardaZo) {
                if (gardaZo.isMy()) {
                    GardaZoDetailsActivity.launcher.start(mContext, gardaZo.getId());
                } else {
                    //  判断文章是否需要付费
                    if (Objects.equals(gardaZo.getIsPay(), "Y")) {
                        checkGardaZoPay(gardaZo);
                    } else {
                        GardaZoDetailsActivity.launcher.start(mContext, gardaZo.getId());
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // Set before the delegate receives the data source, so the first fetch already carries the
        // type and work id.
        gardaZoDataSource.setParams(params);

        dataDelegate = iRefreshViewHolder.setLoadMoreEnable(true)
                .setRefreshViewEnable(true)
                .setDataAdapter(headerAdapter)
                .setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview))
                .createDataDelegate();

        if (dataDelegate != null) {
            dataDelegate.setDataSource(gardaZoDataSource);
        }

        if (dataDelegate != null) {
            dataDelegate.refreshWithLoading();
        }

        if (dataDelegate != null) {
            // From here on, every isEmpty callback from this delegate triggers
            // EventNotifier.notifyArea.
            dataDelegate.addDataListInterceptor(EmptyNotifyInterceptor.INSTANCE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unRegisterBus in onDestroyView, so the subscriber methods below are
        // registered for the life of the view.
        registerBus();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterBus();
        // The cached views belong to the destroyed hierarchy; clearing makes lookups on a new view
        // go through findViewById again.
        _$_clearFindViewByIdCache();
    }

    /**
     * Runs on the main thread; only the key "update_love_book_list" reloads the list, and other
     * keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList(Event<String> event) {
        if ("update_love_book_list".equals(event.key)) {
            if (dataDelegate != null) {
                dataDelegate.refreshWithLoading();
            }
        }
    }

    /**
     * For the key "updatelovebooknumberoflikes", copies liked and comment counts from event.value
     * onto each loaded item with the same id and redraws that position. event.value must be
     * non-null, since its id is read for every item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateGardaZo(Event<GardaZo> event) {
        if ("updatelovebooknumberoflikes".equals(event.key)) {
            Iterable datas = getAdapter().getDatas();
            Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(datas, 10));

            // Counts positions in getDatas order; if the match is the third item, index is 2 and
            // notifyItemChanged(2) goes to both adapters.
            int index = 0;
            for (Object item : datas) {
                GardaZo gardaZo = (GardaZo) item;
                GardaZo value = event.value;

                // Intrinsics.areEqual compares ids null-safely, so a null item matches only a
                // value whose id is null.
                if (Intrinsics.areEqual(gardaZo != null ? gardaZo.getId() : null, value.getId())) {
                    if (gardaZo != null) {
                        gardaZo.setLikedCount(value.getLikedCount());
                        gardaZo.setCommentCount(value.getCommentCount());
                    }
                    getAdapter().notifyItemChanged(index);

                    headerAdapter.notifyItemChanged(index);
                }
                results.add(Unit.INSTANCE);
                index++;
            }
        }
    }

    /**
     * 判断文章是否需要付费
     */
    public final void checkGardaZoPay(GardaZo gardaZo) {
        // Dismissed by GardaZoPayAction on success or error, or by the fail action below.
        showLoading();
        // Sends the user id and item id to the server; GardaZoPayAction receives the Boolean
        // reply, and the fail action only hides the loading indicator.
        ApiManger.getApiService()
                .isGardaZoPay(app.getUserInfo().getId(), gardaZo.getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new GardaZoPayAction(GardaZoListFragment.this, gardaZo, mContext), new ApiFailAction() {
                    @Override
                    public void onFail(@NonNull String msg) {
                        disMissLoading();
                    }
                });
    }

    /**
     * 付费观看
     */
    public final void payGardaZo(GardaZo gardaZo) {
        // Shows loading with a fixed message; each outcome below dismisses it before doing
        // anything else.
        showLoading("\u652f\u4ed8\u4e2d");
        ApiManger.getApiService()
                .gardaZoPay(app.getUserInfo().getId(), gardaZo.getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(mContext) {
                    @Override
                    public void onError(int errorCode, @NonNull String msg) {
                        disMissLoading();
                        // Code 300 opens the shared dialog, and its top button closes the dialog
                        // and opens VipRechargeActivity; any other code shows msg as a toast.
                        if (errorCode == 300) {

                            getCommonDialog().showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_content, "\u652f\u4ed8\u5931\u8d25")
                                    .setText(R.id.tv_text, "\u5f53\u524d\u4f59\u989d\u4e0d\u8db3\uff0c\u662f\u5426\u524d\u5f80\u5145\u503c")
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.bt_top, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getCommonDialog().dismiss();

                                            VipRechargeActivity.starter.start(mContext);
                                        }
                                    });
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull ResultBase<Boolean> result) {
                        disMissLoading();
                        // A false result only hides loading: there is no toast and no navigation.
                        if (result.data) {
                            showToast("\u652f\u4ed8\u6210\u529f");

                            GardaZoDetailsActivity.launcher.start(mContext, gardaZo.getId());
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(@NonNull String msg) {
                        disMissLoading();
                    }
                });
    }

    /**
     * Only empties the map; the map object is kept for later lookups.
     */
    public void _$_clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Creates the cache lazily, then looks each id up once per view. When getView() is null it
     * returns null and caches nothing; a null from findViewById is stored, but because get() then
     * returns null, that id is looked up again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * The first call builds the adapter through the lazy holder.
     */
    public final CommonAdapter getAdapter() {
        return (CommonAdapter) adapter.getValue();
    }

    public final CommonDialog getCommonDialog() {
        return (CommonDialog) dialog.getValue();
    }

    // Gives classes outside the fragment access to its context
    public static final Context contextOf(GardaZoListFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Page source for this list: fetchData returns getGardaZoList for the params set in initView,
     * composed with RxUtil.normalSchedulers.
     */
    public static final class GardaZoDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {

        /**
         * The injected ApiService is handed to PageDataSource and reached there as apiService.
         */
        @Inject
        public GardaZoDataSource(@NonNull ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> iDataSourceResultHandler) {
            Observable observable = apiService.getGardaZoList(params).compose(RxUtil.normalSchedulers());
            return observable;
        }
    }
}
