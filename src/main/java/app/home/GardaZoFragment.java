/*
 * Shows a three-column grid of a user's video list that pages through a pull-to-refresh holder,
 * and lets the list owner delete items after a confirmation dialog. The "type" and "id" arguments,
 * stored by Companion.newInstance and read lazily, decide the data source in initView. Type "0"
 * loads the signed-in user's own list in edit mode when the id matches that user, and another
 * user's list otherwise. Any other type goes to DataSource, which picks likes, comments or
 * favorites. Deleting a video and a "delete_user_video" EventBus event both reload through the
 * shared data delegate.
 */
package app.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.UserVideo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;

import app.ui.adapter.VideoAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public final class GardaZoFragment extends BaseFragment {
    public static final Companion companion = new Companion(null);
    @Inject
    public CurrentUserDataSource currentUserDataSource;
    /**
     * Created in initView and null until then, which is why every use below checks it for null
     * first.
     */
    public IDataDelegate dataDelegate;
    @Inject
    public DataSource dataSource;
    /**
     * Wraps the VideoAdapter so the refresh holder can add header and footer rows; this wrapper,
     * not the VideoAdapter, is set on the RecyclerView.
     */
    public RvHeaderFootViewAdapter<UserVideo> headerAdapter;
    @Inject
    public OthersDataSource othersDataSource;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;
    /**
     * Maps view ids to found views. It is created on the first lookup and emptied in
     * onDestroyView, so a new view hierarchy is searched again.
     */
    public HashMap viewCache;
    /**
     * Built on the first getAdapter call, which initView makes, using mContext as it is at that
     * moment.
     */
    public final Lazy<VideoAdapter> adapter = LazyKt.lazy(new AdapterFactory(this));
    /**
     * Both values are read from the arguments once and then stay fixed for the fragment's life; a
     * missing argument gives "".
     */
    public final Lazy<String> type = LazyKt.lazy(new TypeSupplier());
    public final Lazy<String> id = LazyKt.lazy(new IdSupplier());
    /**
     * One dialog instance is reused for every delete prompt of this fragment.
     */
    public final Lazy<CommonDialog> dialog = LazyKt.lazy(new DialogSupplier());

    // Empty-state callback that ignores the notification
    public static final class NoOpInterceptor implements IDataDelegate.dataListInterceptor {
        /**
         * Shared single instance; it keeps no state, so one object serves every fragment.
         */
        public static final NoOpInterceptor INSTANCE= new NoOpInterceptor();
        @Override
        public void isEmpty(boolean empty) {
        }
    }

    /**
     * Function0 behind the lazy adapter field. It builds a VideoAdapter with the video item layout
     * and an empty list, and routes item clicks to the delete prompt.
     */
    public static final  class AdapterFactory extends Lambda<VideoAdapter> implements Function0<VideoAdapter> {
        public VideoAdapter invoke() {
            VideoAdapter videoAdapter = new VideoAdapter(fragment.mContext, R.layout.item_homepage_video_list, new ArrayList());
            // The callback receives the clicked item and opens the delete confirmation for that
            // item.
            videoAdapter.setItemClickCallback(new ShowDeleteDialog(this));
            return videoAdapter;
        }

        /**
         * One-argument callback, as super(1) sets the arity. invoke casts its argument to
         * UserVideo, so the adapter has to pass a UserVideo or the cast throws.
         */
        public final class ShowDeleteDialog extends Lambda implements Function1 {
            @Override
            public Object invoke(Object video) {
                showDeleteDialog((UserVideo) video);
                return Unit.INSTANCE;
            }

            public final void showDeleteDialog(UserVideo userVideo) {
                // Reuses the fragment's lazy dialog: it sets the title and the confirm-delete
                // message, lets bt_close dismiss, and binds rl_note to delete this particular
                // video.
                factory.fragment.getDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog_title, "提示").setText(R.id.tv_dialog_message, "是否删除这条视频?").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.rl_note, new DeleteClickListener(this, userVideo));
            }

            public  final class DeleteClickListener implements View.OnClickListener {
                @Override
                public final void onClick(View view) {
                    // Dismisses first, so the dialog closes at once while the delete request
                    // completes later.
                    owner.factory.fragment.getDialog().dismiss();
                    owner.factory.fragment.deleteVideo(video);
                }

                public DeleteClickListener(ShowDeleteDialog owner, UserVideo video) {
                    this.owner = owner;
                    this.video = video;
                }

                /**
                 * Holds the way back to the fragment, through owner.factory.fragment, and the item
                 * that was captured when the dialog was shown.
                 */
                public final ShowDeleteDialog owner;
                public final UserVideo video;
            }

            public ShowDeleteDialog(AdapterFactory factory) {
                super(1);
                this.factory = factory;
            }

            public final AdapterFactory factory;
        }

        /**
         * super(0) marks a no-argument function. The fragment reference is how the adapter's
         * callbacks reach getDialog and deleteVideo.
         */
        AdapterFactory(GardaZoFragment gardaZoFragment) {
            super(0);
            this.fragment = gardaZoFragment;
        }

        public final GardaZoFragment fragment;
    }

    /**
     * Pages the signed-in user's own videos. The request carries only page and limit with no user
     * id, and pageIndex and resultHandler go unused.
     */
    public static final  class CurrentUserDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            return apiService.getAppByUserIdAll(params.getPage(), params.getLimit()).compose(RxUtil.normalSchedulers());
        }

        @Inject
        public CurrentUserDataSource(ApiService apiService) {
            super(apiService);
            params = new PageParamsBase();
        }
    }

    /**
     * Pages a list for userId chosen by type. initView calls setType and setUserId before
     * refreshWithLoading, so the first fetch already sees both values.
     */
    public static final  class DataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {
        public String type = "";
        public String userId = "";

        public final void setType(String type) {
            this.type = type;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            // For example, type "2" calls getCommentAppUserIdByPage, and type "3" calls the
            // favorites request. Type "1" and every other value, including the default "", end up
            // with the likes request.
            String currentType = type;
            if (Intrinsics.areEqual(currentType, "1")) {
                return apiService.getLikeAppUserIdByPage(params.getPage(), params.getLimit(), userId).compose(RxUtil.normalSchedulers());
            } else if (Intrinsics.areEqual(currentType, "2")) {
                return apiService.getCommentAppUserIdByPage(params.getPage(), params.getLimit(), userId).compose(RxUtil.normalSchedulers());
            } else if (Intrinsics.areEqual(currentType, "3")) {
                return apiService.getFavoritesAppUserIdByPage(params.getPage(), params.getLimit(), userId).compose(RxUtil.normalSchedulers());
            } else {
                return apiService.getLikeAppUserIdByPage(params.getPage(), params.getLimit(), userId).compose(RxUtil.normalSchedulers());
            }
        }

        /**
         * Uses GardaZoPageParams, so the type branches read page and limit from that subclass.
         */
        @Inject
        public DataSource(ApiService apiService) {
            super(apiService);
            params = new GardaZoPageParams();
        }
    }

    /**
     * Pages another user's videos by sending the list owner's userId together with the signed-in
     * user's id.
     */
    public static final  class OthersDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        public String userId = "";

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            ApiService service = this.apiService;
            Integer page = params.getPage();
            Integer limit = params.getLimit();
            String ownerId = userId;
            // The signed-in user is read again on every fetch, so a user change is picked up by
            // the next page; getUserInfo must return a user here, since getId is called on it.
            App instance = App.getInstance();
            UserInfo user = instance.getUserInfo();
            Observable normalSchedulers = service.getAppByUserIdOthersAll(page, limit, ownerId, user.getId()).compose(RxUtil.normalSchedulers());
            return normalSchedulers;
        }

        @Inject
        public OthersDataSource(ApiService apiService) {
            super(apiService);
            params = new PageParamsBase();
        }
    }

    /**
     * Builds the single CommonDialog on the first getDialog call, using mContext as it is then.
     */
    public final class DialogSupplier extends Lambda<CommonDialog> implements Function0<CommonDialog> {
        public CommonDialog invoke() {
            return new CommonDialog(GardaZoFragment.this.mContext);
        }

        DialogSupplier() {
            super(0);
        }
    }

    public final class IdSupplier extends Lambda<String> implements Function0<String> {
        public final java.lang.String invoke() {
            Bundle arguments = GardaZoFragment.this.getArguments();
            if (arguments != null) {
                // Gives "" when there are no arguments or no "id"; the result is never null.
                String string = arguments.getString("id", "");
                if (string != null) {
                    return string;
                }
            }
            return "";
        }

        IdSupplier() {
            super(0);
        }
    }

    public static final class Companion {
            /**
             * Both values go into the arguments Bundle rather than constructor fields, so they are
             * still there when the system recreates the fragment.
             */
            public final GardaZoFragment newInstance(String type, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("id", id);
                GardaZoFragment gardaZoFragment = new GardaZoFragment();
                gardaZoFragment.setArguments(bundle);
                return gardaZoFragment;
            }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored, and the static
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final class TypeSupplier extends Lambda<String> implements Function0<String> {
        public final String invoke() {
            Bundle arguments = GardaZoFragment.this.getArguments();
            if (arguments != null) {
                // Same lookup as IdSupplier, here for the "type" key.
                String string = arguments.getString("type", "");
                if (string != null) {
                    return string;
                }
            }
            return "";
        }

        TypeSupplier() {
            super(0);
        }
    }

    /**
     * The first call builds the adapter through AdapterFactory; later calls return that same
     * adapter.
     */
    public final VideoAdapter getAdapter() {
        return (VideoAdapter) this.adapter.getValue();
    }

    /**
     * Returns the "id" argument, the user whose list is shown, who is not necessarily the
     * signed-in user.
     */
    public final String getUserId() {
        return (String) this.id.getValue();
    }

    public final String getType() {
        return (String) this.type.getValue();
    }

    public final CommonDialog getDialog() {
        return (CommonDialog) this.dialog.getValue();
    }

    public final IDataDelegate getDataDelegate() {
        return this.dataDelegate;
    }

    public GardaZoFragment() {
        new GardaZoPageParams();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        registerBus();
        // initView runs here, after onCreateView has returned, because its view lookups go through
        // getView().
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without a parent; the returned view becomes getView(), which the cached lookups
        // rely on.
        this.mContentView = layoutInflater.inflate(R.layout.fragment_love_book, null);
        PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
        // Binds the injected refresh holder to the new view before initView configures the holder.
        ptrRefreshViewHolder.init(this.mContentView);
        return this.mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterBus();
        // Drops views of the destroyed hierarchy so that lookups after the next onCreateView find
        // fresh ones.
        _$_clearFindViewByIdCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList(Event<String> event) {
        // Only the "delete_user_video" key (posted after a video is uploaded or changed) reloads.
        // Before initView has run there is no delegate, and the event is dropped.
        if (Intrinsics.areEqual("delete_user_video", event.key)) {
            IDataDelegate iDataDelegate = this.dataDelegate;
            if (iDataDelegate != null) {
                iDataDelegate.refreshWithLoading();
            }
        }
    }

    public final void deleteVideo(UserVideo userVideo) {
        // Deletes on the server by the video's id. On success it shows a toast and calls refresh,
        // without the loading view, on whichever data source is current; server errors and failed
        // requests only show the message.
        ApiManger.getApiService().delAppByIds(userVideo.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>() {
            public void onSuccess(ResultBase<?> resultBase) {
                showToast("删除成功");
                IDataDelegate dataDelegate = getDataDelegate();
                if (dataDelegate != null) {
                    dataDelegate.refresh();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                showToast(message);
            }
        }, new ApiFailAction() {

            @Override
            public void onFail(String message) {
                super.onFail(message);
                showToast(message);
            }
        });
    }

    /**
     * Puts 2dp on all four sides of every cell, so neighbouring cells sit 4dp apart and the grid
     * edge gets 2dp.
     */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            recyclerView.getChildAdapterPosition(view);
            int dp2px = CommonUtil.dp2px(2.0f);
            rect.set(CommonUtil.dp2px(2.0f), dp2px, CommonUtil.dp2px(2.0f), CommonUtil.dp2px(2.0f));
        }
    }

    /**
     * Runs once per created view: it wires the RecyclerView and the refresh holder, builds the
     * data delegate, chooses a data source from the arguments and then starts the first load.
     */
    public final void initView() {
        this.headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), this.mContext);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        RecyclerView adapterTarget = (RecyclerView) _$_findCachedViewById(R.id.list);
        adapterTarget.setAdapter(this.headerAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new SpacingDecoration());
        // Turns on both load-more and pull-to-refresh, then builds the delegate that drives
        // headerAdapter, with emptyview attached.
        IRefreshViewHolder iRefreshViewHolder = this.refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
        this.dataDelegate = iRefreshViewHolder.setDataAdapter(this.headerAdapter).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).createDataDelegate();
        String type = getType();
        // For type "0", the id argument is compared with the signed-in user's id. For example, if
        // both are "42", currentUserDataSource is used with edit mode on; if they differ,
        // othersDataSource loads that user's list with edit mode off.
        if (Intrinsics.areEqual("0", type)) {
            String id = getUserId();
            App app = this.app;
            UserInfo user = app.getUserInfo();
            if (Intrinsics.areEqual(id, user.getId())) {
                IDataDelegate delegate = this.dataDelegate;
                if (delegate != null) {
                    delegate.setDataSource(this.currentUserDataSource);
                }
                getAdapter().setEditMode(true);
            } else {
                getAdapter().setEditMode(false);
                this.othersDataSource.setUserId(getUserId());
                IDataDelegate delegate = this.dataDelegate;
                if (delegate != null) {
                    delegate.setDataSource(this.othersDataSource);
                }
            }
        } else {
            // Every other type, "" included, goes to DataSource, which picks its request from the
            // type.
            this.dataSource.setType(getType());
            this.dataSource.setUserId(getUserId());
            IDataDelegate delegate = this.dataDelegate;
            if (delegate != null) {
                delegate.setDataSource(this.dataSource);
            }
        }
        IDataDelegate refreshDelegate = this.dataDelegate;
        if (refreshDelegate != null) {
            // This runs after setDataSource, so the first load fetches from the source that was
            // just chosen.
            refreshDelegate.refreshWithLoading();
        }
        IDataDelegate interceptedDelegate = this.dataDelegate;
        if (interceptedDelegate != null) {
            // Added only after the first load has started.
            interceptedDelegate.addDataListInterceptor(NoOpInterceptor.INSTANCE);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up views by id once and keeps them for later calls
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cached = (View) this.viewCache.get(Integer.valueOf(i));
        if (cached == null) {
            View view = getView();
            // With no view yet, or after it is gone, this returns null and caches nothing, so a
            // later call tries again.
            if (view == null) {
                return null;
            }
            // An id that is not found stores null, so the next call for it searches the view
            // again.
            cached = view.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), cached);
        }
        return cached;
    }
}
