/*
 * Shows the current user's own GardaZo items in a paged, pull-to-refresh list and deletes an item
 * after the user confirms in a dialog. Dagger fills dataSource and iRefreshViewHolder, and
 * onCreateView binds the holder to the inflated layout. onActivityCreated then registers for bus
 * events and runs initView, which wires the adapters, fills params with the type argument and user
 * id, and starts the first load. Main-thread bus events either reload the whole list or patch the
 * like and comment counts of matching items in place.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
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
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MyGardaZoFragment extends BaseFragment
{
    /**
     * Set by MyGardaZoFragmentMembersInjector; onCreateView throws if this is still null.
     */
    @Inject
    public PtrRefreshViewHolder iRefreshViewHolder;
    @Inject
    public GardaZoDataSource dataSource;
    /**
     * Built in initView and null before that, so the bus handlers check it before refreshing.
     */
    public IDataDelegate dataDelegate;
    /**
     * Taken from the "type" argument; stays null when the fragment has no arguments, and then
     * params gets no flag.
     */
    public Integer type;
    /**
     * Maps a view id to the view found for it; cleared in onDestroyView so views from a destroyed
     * hierarchy are not returned.
     */
    public HashMap _$_findViewCache;
    /**
     * Wraps the GardaZoAdapter, and both the RecyclerView and the refresh holder use this wrapper,
     * so item changes are notified on both adapters.
     */
    public RvHeaderFootViewAdapter<GardaZo> headerAdapter;
    /**
     * Holds the GardaZoAdapter, created on the first getAdapter call; later calls return the same
     * instance.
     */
    public final Lazy adapter;
    public final Lazy dialog;
    /**
     * Request parameters handed to dataSource in initView, after the flag and the user id have
     * been set.
     */
    public GardaZoPageParams params;
    public static final Factory Factory = new Factory(null);

    /**
     * Runs from onActivityCreated after the view exists, because the views it looks up through
     * getView must already be inflated.
     */
    public final void initView()
    {
        if (getArguments() != null)
        {
            Bundle bundle = getArguments();
            // Bundle.getInt gives 0 when the key is absent; newInstance(2), for example, yields
            // type 2 and flag "2".
            type = bundle.getInt("type");
            params.setFlag(String.valueOf(type));
        }

            // The item adapter goes inside a wrapper, and only the wrapper is attached to the list
            // below.
            this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.mContext);
            RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.list);
            list.setLayoutManager(new LinearLayoutManager(this.mContext));
            list = (RecyclerView) this._$_findCachedViewById(R.id.list);
            RvHeaderFootViewAdapter<GardaZo> wrapper = this.headerAdapter;
            if (wrapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                throw null;
            }

            list.setAdapter(wrapper);
            ((RecyclerView) this._$_findCachedViewById(R.id.list)).addItemDecoration(new TopOffsetDecoration());

            // Asks for confirmation before deleting the item with the given id at the given position
            final class DeleteConfirmation extends Lambda implements Function2 {
                @Override
                public Object invoke(Object id, Object position) {
                    // The adapter passes the item id as a String and the position as a Number.
                    this.showDeleteDialog((String) id, ((Number) position).intValue());
                    return Unit.INSTANCE;
                }

                public final void showDeleteDialog(String id, int position) {
                    // getDialog is lazy, so every confirmation reuses one CommonDialog with the
                    // confirm layout, title and message set again.
                    dialogOf(MyGardaZoFragment.this)
                            .showDialog(R.layout.dialog_pay)
                            .setText(R.id.viewTitle, "\u63d0\u793a")
                            .setText(R.id.tv_content, "\u662f\u5426\u5220\u9664\u8fd9\u7bc7\u6587\u7ae0?")
                            .setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    // The dialog closes before the request starts, so the loading
                                    // indicator shown by deleteGardaZo2 is not covered by it.
                                    dialogOf(MyGardaZoFragment.this).dismiss();
                                    MyGardaZoFragment.this.deleteGardaZo2(id, position);
                                }
                            });
                }

                public DeleteConfirmation() {
                    super(2);
                }
            }
            // Item clicks from the adapter go to the delete confirmation.
            this.getAdapter().setItemClickListener(new DeleteConfirmation());
            GardaZoPageParams param = this.params;
            App app = this.app;
            // app.getUserInfo() must return a user here, or the next line throws.
            UserInfo user = app.getUserInfo();
            param.setUserId(user.getId());
            GardaZoDataSource source = this.dataSource;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                throw null;
            }

            // Parameters are set before the delegate is built and the first load starts, so the
            // first request already carries the flag and the user id.
            source.setParams(this.params);
            PtrRefreshViewHolder holder = this.iRefreshViewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
                throw null;
            }

            wrapper = this.headerAdapter;
            if (wrapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                throw null;
            }

            // Enables both pull-to-refresh and load-more on the wrapper, and shows the empty view
            // when there is no data.
            this.dataDelegate = holder.setLoadMoreEnable(true)
                    .setRefreshViewEnable(true)
                    .setDataAdapter(wrapper)
                    .setEmptyView((RYEmptyView) this._$_findCachedViewById(R.id.emptyview))
                    .createDataDelegate();
            IDataDelegate delegate = this.dataDelegate;
            if (delegate != null) {
                source = this.dataSource;
                if (source == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                    throw null;
                }
                delegate.setDataSource(source);
            }

            // The data source is attached first, so this first load has something to fetch from.
            delegate = this.dataDelegate;
            if (delegate != null) {
                delegate.refreshWithLoading();
            }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // Runs after onCreateView, so initView can find the inflated views.
        super.onActivityCreated(savedInstanceState);
        this.registerBus();
        this.initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without a parent, and handed to the refresh holder before it is returned.
        this.mContentView = inflater.inflate(R.layout.fragment_love_book, null);
        PtrRefreshViewHolder holder = this.iRefreshViewHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }

        holder.init(this.mContentView);
        return this.mContentView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with registerBus in onActivityCreated, and drops cached views that belong to the
        // destroyed hierarchy.
        this.unRegisterBus();
        this._$_clearFindViewByIdCache();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void updataList(Event<String> event)
    {
        if (Intrinsics.areEqual("update_love_book_list", event.key)) {
            if (dataDelegate != null) {
                dataDelegate.refreshWithLoading();
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void updateGardaZo(Event<GardaZo> event)
    {
        if (Intrinsics.areEqual("updatelovebooknumberoflikes", event.key))
        {
            Iterable datas = this.getAdapter().getDatas();
            // Collects one result per item; the list itself is not used afterwards
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(datas, 10));
            int index = 0;
            Iterator iterator = datas.iterator();

            while(iterator.hasNext())
            {
                Object item = iterator.next();
                int position = index++;
                // The index counter can only go negative by overflowing int, and then this throws.
                if (position < 0)
                {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                GardaZo book = (GardaZo) item;
                GardaZo value = event.value;
                // A null item has a null id, so it matches only when the event's id is also null.
                String id = book != null ? book.getId() : null;
                if (Intrinsics.areEqual(id, value.getId()))
                {
                    // A null item cannot take the counts, but its row is still redrawn.
                    if (book != null)
                    {
                        book.setLikedCount(value.getLikedCount());
                        book.setCommentCount(value.getCommentCount());
                    }

                    this.getAdapter().notifyItemChanged(position);
                    RecyclerView.Adapter wrapper = this.headerAdapter;
                    if (wrapper == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                        throw null;
                    }

                    wrapper.notifyItemChanged(position);
                }

                results.add(Unit.INSTANCE);
            }
        }

    }

    public final GardaZoAdapter getAdapter()
    {
        return (GardaZoAdapter) this.adapter.getValue();
    }

    public final CommonDialog getDialog()
    {
        return (CommonDialog) this.dialog.getValue();
    }

    /**
     * Shows loading and calls the delete API on the schedulers from RxUtil.normalSchedulers. On
     * success it removes the entry at position and redraws both adapters. For example, deleting
     * position 2 moves the old item 3 up to index 2. An API error shows its message, while a
     * failure only hides the loading indicator. position must still point at the same entry when
     * the response arrives.
     */
    public final void deleteGardaZo2(String id, final int position) {
        showLoading();
        ApiManger.getApiService().deleteGardaZo(id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Object>>(mContext) {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(ResultBase<Object> result) {
                        MyGardaZoFragment.this.disMissLoading();
                        MyGardaZoFragment.this.getAdapter().getDatas().remove(position);
                        // Both adapters are redrawn in full, because removing an entry shifts
                        // every later index.
                        MyGardaZoFragment.this.getAdapter().notifyDataSetChanged();
                        headerAdapterOf(MyGardaZoFragment.this).notifyDataSetChanged();
                        EventNotifier.getInstance().updateGardaZoList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MyGardaZoFragment.this.showToast(msg);
                        MyGardaZoFragment.this.disMissLoading();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        MyGardaZoFragment.this.disMissLoading();
                    }
                });
    }

    public void _$_clearFindViewByIdCache()
    {
        if (this._$_findViewCache != null)
        {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Returns null while the fragment has no view. Otherwise the result of findViewById is cached
     * by id, so each id is searched only once while it resolves to a view.
     */
    public View _$_findCachedViewById(int id)
    {
        if (this._$_findViewCache == null)
        {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null)
        {
            view = this.getView();
            if (view == null)
            {
                return null;
            }

            view = view.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * The static accessors give the local and anonymous classes access to the fragment's members.
     */
    public static final CommonDialog dialogOf(MyGardaZoFragment fragment) {
        return fragment.getDialog();
    }

    /**
     * Throws if called before initView has created headerAdapter.
     */
    public static final RvHeaderFootViewAdapter headerAdapterOf(MyGardaZoFragment fragment) {
        RvHeaderFootViewAdapter wrapper = fragment.headerAdapter;
        if (wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
            throw null;
        }

        return wrapper;
    }

    public static final Context contextOf(MyGardaZoFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Each fetch calls selectUserArticleList with the params set by the fragment, on the
     * schedulers from RxUtil.normalSchedulers.
     */
    public static final class GardaZoDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams>
    {
        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            Observable observable = this.apiService.selectUserArticleList(this.params).compose(RxUtil.normalSchedulers());
            return observable;
        }

        @Inject
        public GardaZoDataSource(ApiService apiService) {
            super(apiService);
        }
    }

    public static final class Factory
    {
        /**
         * The type goes into the arguments bundle, where initView reads it back.
         */
        public final MyGardaZoFragment newInstance(int type)
        {
            MyGardaZoFragment fragment = new MyGardaZoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {
        }

        /**
         * Used only for the static Factory field, which passes null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The constructor only sets up the lazy dialog and adapter. Neither touches mContext until its
     * first use, which comes after the fragment is attached.
     */
    public MyGardaZoFragment()
    {
        final class DialogInitializer extends Lambda<CommonDialog> implements Function0<CommonDialog> {
            @Override
            public final CommonDialog invoke() {
                return new CommonDialog(contextOf(MyGardaZoFragment.this));
            }

            public DialogInitializer() {
                super(0);
            }
        }
        this.dialog = LazyKt.lazy(new DialogInitializer());
        // Each fragment has its own params, so instances with different types do not share a flag.
        this.params = new GardaZoPageParams();
        final class AdapterInitializer extends Lambda<GardaZoAdapter> implements Function0<GardaZoAdapter> {
            @Override
            public final GardaZoAdapter invoke() {
                return new GardaZoAdapter(contextOf(MyGardaZoFragment.this), R.layout.item_my_love_book_list,
                        new ArrayList<>());
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        this.adapter = LazyKt.lazy(new AdapterInitializer());
    }
}
