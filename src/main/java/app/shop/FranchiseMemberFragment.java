/*
 * Shows a paged, pull-to-refresh list of the members of one franchise store, which is passed in as
 * a ShopInfo in the fragment arguments. newInstance packs the ShopInfo into a bundle, and
 * initActivityCreated reads it back. That method then wraps the lazily built MemberAdapter in a
 * header/footer adapter, points the injected MemberDataSource at the store id and the shared
 * pageParams, and hands both to a data delegate made by the injected refresh holder before the
 * first load. MemberAdapter binds each FranchiseMember row and opens FranchiseMemberListActivity
 * from either edit control. An event-bus subscription, registered when the layout is inflated and
 * removed in onDestroyView, reloads the list when an "addRecordSuccess" event arrives.
 */
package app.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.FranchiseMember;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;

import app.util3.ImageLoaderKt;
import com.elsavel.dorviren.util.FileUtil;
import app.util3.ViewExtKt;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public final class FranchiseMemberFragment extends BaseFragment {
    /**
     * Paging state shared with dataSource through setParams; fetchData reads the page number and
     * size from this same object.
     */
    public PageParamsBase pageParams = new PageParamsBase();

    @Inject
    public MemberDataSource dataSource;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    /**
     * Created in initActivityCreated, so it is null before then; every use in this class checks
     * for null first.
     */
    public IDataDelegate dataDelegate;

    public RvHeaderFootViewAdapter<FranchiseMember> headerAdapter;

    /**
     * Read from the arguments in initActivityCreated; null when the fragment has no "shopInfo"
     * argument. The row click handlers read it through getShopInfo.
     */
    public ShopInfo shopInfo;

    /**
     * Maps a view id to the view found under the fragment's root; filled by _$_findCachedViewById
     * and emptied in onDestroyView.
     */
    public HashMap listViewCache;

    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores shopInfo under the "shopInfo" key, which initActivityCreated reads back, so the
         * two keys must stay equal.
         */
        public final FranchiseMemberFragment newInstance(Context context,
                                                         ShopInfo shopInfo) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("shopInfo", shopInfo);

            FranchiseMemberFragment fragment = new FranchiseMemberFragment();
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    /**
     * Built on the first getAdapter call, using mContext as it is at that moment, and reused
     * afterwards.
     */
    public final Lazy<MemberAdapter> adapterLazy = LazyKt.lazy(() -> {
        return new MemberAdapter(mContext, new ArrayList<>());
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_franchise_huiyuan;
    }

    @Override
    public void initInflate() {
        super.initInflate();
        // The refresh holder is bound to the inflated content view here, before
        // initActivityCreated configures it and creates the data delegate.
        refreshViewHolder.init(mContentView);

        // Paired with unRegisterBus in onDestroyView, so eventListen stops receiving events once
        // the view is gone.
        registerBus();
    }

    /**
     * Runs on the main thread. Any key other than "addRecordSuccess" is ignored, and before
     * initActivityCreated has created the delegate the event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventListen(Event<String> event){
        if ("addRecordSuccess".equals(event.key)){
            IDataDelegate delegate = dataDelegate;
            if (delegate != null){
                delegate.refreshWithLoading();
            }
        }
    }

    @Override
    public void initActivityCreated() {
        super.initActivityCreated();

        Bundle arguments = getArguments();
        this.shopInfo = arguments != null ? (ShopInfo) arguments.getParcelable("shopInfo") : null;

        // The RecyclerView is given headerAdapter rather than the member adapter, and the same
        // headerAdapter is the data adapter of the delegate below.
        headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), mContext);
        getAdapter().setHeaderAdapter(headerAdapter);
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
       RecyclerView list1 = (RecyclerView) _$_findCachedViewById(R.id.list);
        list1.setAdapter(headerAdapter);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        list.setBackgroundColor(-1);
        // A missing ShopInfo or id becomes an empty store id rather than null, and the id must be
        // set before the first refresh below sends a request.
        String franchiseStoreId = this.shopInfo != null ? this.shopInfo.getId() : null;
        dataSource.setFranchiseStoreId(franchiseStoreId != null ?
                franchiseStoreId : "");
        dataSource.setParams(pageParams);
        // Order matters: the data source is fully configured and attached before
        // refreshWithLoading starts the first load with a loading indicator.
        dataDelegate =
                refreshViewHolder.setLoadMoreEnable(true)
                        .setRefreshViewEnable(true)
                        .setDataAdapter(headerAdapter)
                        .setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview))
                        .createDataDelegate();
        IDataDelegate iDataDelegate = dataDelegate;
        if (iDataDelegate != null) {
            iDataDelegate.setDataSource(dataSource);
        }
        IDataDelegate iDataDelegate2 = dataDelegate;
        if (iDataDelegate2 != null) {
            iDataDelegate2.refreshWithLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the view cache here means a recreated view gets fresh lookups instead of views
        // from the destroyed hierarchy.
        unRegisterBus();
        super.onDestroyView();

        _$_clearFindViewByIdCache();
    }

    public final MemberAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    public static final class MemberDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        public String franchiseStoreId = "";

        @Inject
        public MemberDataSource(ApiService apiService) {
            super(apiService);
        }

        public final void setFranchiseStoreId(String franchiseStoreId) {
            this.franchiseStoreId = franchiseStoreId;
        }

        /**
         * The request takes franchiseStoreId plus the page number and size from params, which the
         * fragment sets to its pageParams, and is passed through RxUtil.normalSchedulers before it
         * is returned.
         */
        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex,
                                                   IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            Observable observable =
                    apiService.getUserPageByfranchiseStoreId(this.franchiseStoreId,
                            this.params.getPageNumber(),
                            this.params.getPageSize())
                    .compose(RxUtil.normalSchedulers());
                return (Observable)observable;
        }
    }

    public final class MemberAdapter extends RvCommonAdapter<FranchiseMember> {

        @Override
        public void convert(ViewHolder holder, FranchiseMember info, int position) {
            ImageView userHeadImage = holder.getView(R.id.userHead);
            String headPortrait = info.getHeadPortrait();
            String headUrl = headPortrait != null ? FileUtil.getImageUrl(headPortrait) : null;
            ImageLoaderKt.loadCircleImage(userHeadImage,
            headUrl != null ? headUrl : "");

            TextView usernameView = holder.getView(R.id.username);
            usernameView.setText(info.getNickName());

            TextView userinfoView = holder.getView(R.id.userinfo);
            userinfoView.setText(info.displayUserInformation());

            TextView statusView = holder.getView(R.id.tvStatus);
            statusView.setText(info.displayMode());

            View status = holder.getView(R.id.groupView);
            // The status group and the edit button always take opposite states.
            status.setVisibility(info.showStatus() ? View.VISIBLE : View.GONE);

            TextView view = holder.getView(R.id.edit);
            view.setVisibility(info.showStatus() ? View.GONE : View.VISIBLE);
            // Tapping this starts FranchiseMemberListActivity with the fragment's shop id, or an
            // empty string when there is none, and this row's member id.
            ViewExtKt.setTriggerClickListener(view, new Function1() {
                // The untyped Function1 entry point casts the clicked view, delegates to the typed
                // invoke and returns Unit as Kotlin expects.
                public Object invoke(Object clickedView) {
                    this.invoke((TextView)clickedView);
                    return Unit.INSTANCE;
                }

                public final void invoke(TextView it) {
                    FranchiseMemberListActivity.Launcher launcher = FranchiseMemberListActivity.
                        Companion;
                    Context context = mContext;

                    ShopInfo shopInfo = FranchiseMemberFragment.this.getShopInfo();
                    String shopId = shopInfo != null ? shopInfo.getId() : null;
                    launcher.start(context,
                            shopId != null ? shopId : "",
                            info != null ? info.getId() : null);
                }
            });

            ImageView imageview = holder.getView(R.id.imageedit);
            // Performs the same launch as the text edit button, so either control opens the same
            // screen for this member.
            ViewExtKt.setTriggerClickListener(imageview, new Function1() {
                public Object invoke(Object clickedView) {
                    this.invoke((ImageView)clickedView);
                    return Unit.INSTANCE;
                }

                public final void invoke(ImageView it) {
                    FranchiseMemberListActivity.Launcher launcher = FranchiseMemberListActivity.Companion;
                    Context context = mContext;

                    ShopInfo shopInfo = FranchiseMemberFragment.this.getShopInfo();
                    String shopId = shopInfo != null ? shopInfo.getId() : null;
                    launcher.start(context,
                            shopId != null ? shopId : "",
                            info != null ? info.getId() : null);
                }
            });
        }

        public final void setHeaderAdapter(RvHeaderFootViewAdapter<FranchiseMember> headerAdapter) {
        }

        /**
         * Every row is inflated from item_franchise_member, and the list starts from the given
         * data.
         */
        public MemberAdapter(Context context, List<FranchiseMember> data) {
            super(context, R.layout.item_franchise_member, data);
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this.listViewCache != null) {
            this.listViewCache.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. Otherwise the first lookup of an id searches
     * the root view and stores the result, and later calls return a view found earlier without
     * searching again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.listViewCache == null) {
            this.listViewCache = new HashMap();
        }

        View view = (View)this.listViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.listViewCache.put(id, view);
        }

        return view;
    }

    public final ShopInfo getShopInfo() {
        return this.shopInfo;
    }
}
