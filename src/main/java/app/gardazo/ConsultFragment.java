/*
 * Shows a paged list of consultants for one category, chosen by the "type" argument ("1" when
 * absent), under a banner image. onActivityCreated does the setup in order. It sets the banner
 * picture and its click target for that type, asks the server for the user's audit status, builds
 * the adapter chain, passes the type to the data source as its keyword, and starts the first load.
 * Tapping a list item opens a detail page in WebFlzxActivity with that profile. Dagger supplies
 * dataSource and refreshViewHolder before onCreateView, and Companion.newInstance builds a
 * fragment carrying the type argument.
 */
package app.gardazo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.AuditResults;
import com.elsavel.dorviren.model.LawyerProfile;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.WebViewUrlUtil;
import com.elsavel.dorviren.widget.RYEmptyView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultFragment extends BaseFragment {

    /**
     * Made in onActivityCreated from the refresh holder; null before then.
     */
    public IDataDelegate dataDelegate;

    @Inject
    public LawyerDataSource dataSource;
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;
    public RvHeaderFootViewAdapter<LawyerProfile> headerAdapter;
    /**
     * Lazily created map from view id to found View, emptied in onDestroyView.
     */
    public HashMap cachedViews;
    /**
     * Built on the first getAdapter call. The item click handler installed here opens the detail
     * page in WebFlzxActivity for the tapped profile.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<LawyerAdapter>() {
        @Override
        public LawyerAdapter invoke() {
            // mContext is read when the adapter is first needed, not when the fragment is
            // constructed.
            LawyerAdapter lawyerAdapter = new LawyerAdapter(getContext(ConsultFragment.this), new ArrayList<>());
            lawyerAdapter.setOnItemClickListener(new Function1<LawyerProfile, Unit>() {
                @Override
                public Unit invoke(LawyerProfile lawyerProfile) {
                    Intrinsics.checkParameterIsNotNull(lawyerProfile, "lawyerProfile");
                    WebFlzxActivity.Launcher launcher = WebFlzxActivity.Launcher;
                    Context context = getContext(ConsultFragment.this);
                    Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                    // The fixed detail-page address goes through ApiManger.onServer before launch,
                    // together with the tapped profile.
                    launcher.start(context, ApiManger.onServer("http://203.0.113.10:9002/#/pages/client/loveDictionary/lawyerDetail/lawyerDetail"),
                            lawyerProfile);
                    return Unit.INSTANCE;
                }
            });
            return lawyerAdapter;
        }
    });

    /**
     * Factory holder; call companion.newInstance to get a fragment with its type argument set.
     */
    public static final ConsultFragment.Companion companion = new ConsultFragment.Companion((DefaultConstructorMarker) null);

    /**
     * Looks up the id under getView and caches it; returns null uncached when there is no root
     * view. A failed lookup is stored as null and retried on the next call.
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

        // A missing arguments bundle or a missing "type" key both fall back to "1".
        String type = getArguments()!=null ? getArguments().getString("type") : null;
        if (type == null) {
            type = "1";
        }
        // "1" shows the lawyer banner, "2" the psychology banner
        switch (type.hashCode()){
            // The hashCode of a one-character string is its char code, so "1" gives 49 and "2"
            // gives 50. The equals check rejects other strings with the same hash. Any other type
            // keeps the banner as laid out and sets no click listener.
            case 49:
                if (type.equals("1")) {
                    ((ImageView) this._$_findCachedViewById(R.id.imageView)).setImageResource(R.drawable.icon_lawyer) ;
                    // Tapping the banner opens the address from WebViewUrlUtil.getRZ_LAWYER in
                    // WebFlzxActivity with no profile.
                    ViewExtKt.setTriggerClickListener(((ImageView) this._$_findCachedViewById(R.id.imageView)), new Function1<ImageView,Unit>() {
                        @Override
                        public Unit invoke(ImageView view){
                            WebFlzxActivity.Launcher launcher = WebFlzxActivity.Launcher;
                            Context context = getContext(ConsultFragment.this);
                            Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                            String url = WebViewUrlUtil.INSTANCE.getRZ_LAWYER();

                            launcher.start(context, url, null);
                            return Unit.INSTANCE;
                        }
                    });

                }
                break;
            case 50:
                if (type.equals("2")) {
                    ((ImageView) this._$_findCachedViewById(R.id.imageView)).setImageResource(R.drawable.icon_psychology) ;
                    // Same as the "1" branch, but with the getRZ_PSYCHOLOGY address.
                    ViewExtKt.setTriggerClickListener(((ImageView) this._$_findCachedViewById(R.id.imageView)), new Function1<ImageView,Unit>() {
                        @Override
                        public Unit invoke(ImageView view) {
                            WebFlzxActivity.Launcher launcher = WebFlzxActivity.Launcher;
                            Context context = getContext(ConsultFragment.this);
                            Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                            String url = WebViewUrlUtil.INSTANCE.getRZ_PSYCHOLOGY();

                            launcher.start(context, url, null);
                            return Unit.INSTANCE;
                        }
                    });
                }
                break;

        }
        Intrinsics.checkExpressionValueIsNotNull(type, "arguments?.getString(\"type\") ?: \"1\"");
        // Runs asynchronously; if the user's entry for this type comes back approved, the banner
        // image is replaced when the reply arrives.
        loadAuditStatus(type);
        this.headerAdapter = new RvHeaderFootViewAdapter(this.getAdapter(), this.mContext);
        RecyclerView listView = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "list");
        listView.setLayoutManager(new LinearLayoutManager(this.mContext));
        ((RecyclerView) this._$_findCachedViewById(R.id.list)).setBackgroundColor(-1);
        RecyclerView adapterListView = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkExpressionValueIsNotNull(adapterListView, "list");
        RvHeaderFootViewAdapter listAdapter = this.headerAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
        }

        adapterListView.setAdapter(listAdapter);
        ConsultFragment fragment = this;
        PtrRefreshViewHolder refreshHolder = this.refreshViewHolder;
        if (refreshHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
        }

        IRefreshViewHolder holder = refreshHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
        RvHeaderFootViewAdapter<LawyerProfile> dataAdapter = fragment.headerAdapter;
        if (dataAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
        }
        // The delegate is built on headerAdapter, the wrapper set on the list, with the layout's
        // empty view attached.
        this.dataDelegate = holder.setDataAdapter(dataAdapter)
                .setEmptyView((RYEmptyView) fragment._$_findCachedViewById(R.id.emptyview))
                .createDataDelegate();

        LawyerDataSource dataSource= this.dataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        }
        // The type is handed to the source as its keyword before the first refresh, so the first
        // fetch already carries it.
        dataSource.setKeyword(type);

        IDataDelegate delegate = this.dataDelegate;
        if (delegate != null) {
            LawyerDataSource delegateSource = this.dataSource;
            if (delegateSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            }
            delegate.setDataSource(delegateSource);
        }

        delegate = this.dataDelegate;
        if (delegate != null) {
            // Starts the first load once the source and its keyword are in place.
            delegate.refreshWithLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without a parent; the holder is bound to this view before onActivityCreated
        // configures it.
        this.mContentView = inflater.inflate(R.layout.fragment_singleflzx, (ViewGroup) null);

        PtrRefreshViewHolder holder = this.refreshViewHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
        }

        // Must run before onActivityCreated, which enables paging and refresh on this same holder.
        holder.init(this.mContentView);
        return this.mContentView;
    }

    /**
     * Fetches the user's audit result for the given type on RxUtil.normalSchedulers. Only a
     * non-null result whose data has approvalStatus 1 changes the UI, by swapping the banner
     * image. Other statuses, errors and failures go to the base handlers and leave the banner as
     * set.
     */
    public final void loadAuditStatus(String type) {
        ApiService apiService = ApiManger.getApiService();
        UserInfo user = this.app.getUserInfo();
        Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
        apiService.getAttorneySettledByUserId(user.getId(), type).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<AuditResults>>() {
             @Override
             public void onError(int code, String message){
                 super.onError(code,message);
             }
            @Override
            public void onSuccess(ResultBase<AuditResults> result) {
                if(result!=null){
                    AuditResults resultsModel = result.data;
                    if(resultsModel!=null && resultsModel.approvalStatus==1){
                        ((ImageView)ConsultFragment.this._$_findCachedViewById(R.id.imageView)).setImageResource(R.drawable.icon_wanshan) ;
                    }
                }
            }

        }, (ApiFailAction) (new ApiFailAction() {

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }));
    }

    /**
     * The first call builds the adapter and its click listener; later calls return the same
     * instance.
     */
    public final LawyerAdapter getAdapter() {
        return (LawyerAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view tree is looked up afresh.
        this._$_clearFindViewByIdCache();
    }

    public static final  Context getContext(ConsultFragment fragment) {
        return fragment.mContext;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the type under the "type" key that onActivityCreated reads; a null type is
         * rejected by the check.
         */
        public final ConsultFragment newInstance(String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            ConsultFragment newFragment = new ConsultFragment();
            ConsultFragment fragment = newFragment;
            newFragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Called by the static companion field's initializer.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }


}
