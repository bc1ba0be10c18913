/*
 * Lets the user pick people from a list and returns the picks to the screen that opened it.
 * Launcher.start passes a title, the ids already chosen and a single-choice flag as extras, and
 * onCreate reads them back under the same keys. onCreate wraps the lazily built UserSelectAdapter
 * in a header/footer adapter, attaches it to the RecyclerView and builds a data delegate from the
 * refresh holder. In single-choice mode a search box feeds a debounced keyword into
 * SearchPageDataSource; otherwise RecommendListDataSource loads the whole list. Tapping the top
 * bar's right text returns the selected UserInfo list under "ext" with RESULT_OK.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dorviren.adapter.UserSelectAdapter;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.ListDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import app.util3.ViewExtKt;

public final class SelectFranchiseServiceActivity extends BaseActivity {
    /**
     * Shared launcher; callers start this screen through it so the intent extras match what
     * onCreate reads.
     */
    public static final Launcher companion = new Launcher((DefaultConstructorMarker) null);
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Stays null until onCreate builds it, which is why the search subscriber null-checks it
     * before refreshing.
     */
    public IDataDelegate dataDelegate;
    @Inject
    public RecommendListDataSource dataSource;
    @Inject
    public SearchPageDataSource searchDataSource;
    /**
     * Wraps the franchise adapter and is also the adapter the refresh holder feeds with loaded
     * data.
     */
    public RvHeaderFootViewAdapter<UserInfo> headerAdapter;
    /**
     * Ids to show as already chosen; null if the caller sent no "select" extra.
     */
    public ArrayList<String> selectedList;
    public String title = "";

    /**
     * Chooses between search mode with a paged source and plain mode with the recommend list.
     */
    public boolean singleChoice;
    /**
     * Only created in single-choice mode, so it stays null otherwise and onDestroy checks for
     * that.
     */
    public CompositeSubscription subscriptions;
    /**
     * Receives both debounced text changes and direct IME search actions, and runs the search.
     */
    public Subscriber<String> searchSubscriber;
    /**
     * Gets every raw text change; its output is debounced before reaching searchSubscriber.
     */
    public PublishSubject<String> searchSubject;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public final IDataDelegate getDataDelegate() {
        return this.dataDelegate;
    }

    /**
     * Built on the first call by AdapterInitializer and the same instance is returned afterwards.
     */
    public final UserSelectAdapter getFranchiseAdapter() {
        return (UserSelectAdapter) lazy.getValue();
    }

    public final Lazy lazy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_franchise_service);
        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // Null if the extra is missing; the title is shown as sent.
        this.title = getIntent().getStringExtra("title");
        this.selectedList = getIntent().getStringArrayListExtra("select");
        this.singleChoice = getIntent().getBooleanExtra("singleChoice", false);
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText(this.title);
        if (Intrinsics.areEqual(this.title, "客服")) {

        } else if (Intrinsics.areEqual(this.title, "会员")) {
        }

        // A missing injected holder ends in an uninitialized-property exception from the else
        // branch below.
        PtrRefreshViewHolder holder = this.refreshViewHolder;
        if (holder != null) {
            holder.init(this);
            // The wrapper must exist before setWrapAdapter hands it to the inner adapter.
            this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getFranchiseAdapter(), this.mContext);
            this.getFranchiseAdapter().setWrapAdapter(this.headerAdapter);
            // Selection and choice mode are set before any data loads, so the first rows already
            // show the preselection.
            this.getFranchiseAdapter().setSelectedIds(this.selectedList);
            this.getFranchiseAdapter().setSingleChoice(this.singleChoice);
            RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.list);
            Intrinsics.checkExpressionValueIsNotNull(list, "list");
            list.setLayoutManager(new LinearLayoutManager(this.mContext));
            RecyclerView adapterList = (RecyclerView) this._$_findCachedViewById(R.id.list);
            Intrinsics.checkExpressionValueIsNotNull(adapterList, "list");
            adapterList.setAdapter(this.headerAdapter);
            RecyclerView decoratedList = (RecyclerView) this._$_findCachedViewById(R.id.list);
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
            decoratedList.addItemDecoration(spacingItemDecoration);
            holder = this.refreshViewHolder;
            if (holder != null) {
                // Enables pull-to-refresh and load-more, and points the delegate at the wrapping
                // adapter and the empty view.
                IDataDelegate createdDelegate = holder.setLoadMoreEnable(true).setRefreshViewEnable(true).setDataAdapter(this.headerAdapter).setEmptyView((RYEmptyView) this._$_findCachedViewById(R.id.emptyview)).createDataDelegate();
                this.dataDelegate = createdDelegate;
                if (this.singleChoice) {
                    FrameLayout flSearch = (FrameLayout) this._$_findCachedViewById(R.id.flSearch);
                    Intrinsics.checkExpressionValueIsNotNull(flSearch, "flSearch");
                    flSearch.setVisibility(View.VISIBLE);
                    AppCompatEditText editSearch = (AppCompatEditText) this._$_findCachedViewById(R.id.editSearch);
                    Intrinsics.checkExpressionValueIsNotNull(editSearch, "editSearch");

                    editSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Reads the field at event time; the subject is only assigned further
                            // down, and the null check drops any change that comes earlier.
                            PublishSubject<String> subject = SelectFranchiseServiceActivity.this.searchSubject;
                            if (subject != null) {
                                subject.onNext(String.valueOf(editable));
                            }

                        }
                    });
                    ((AppCompatEditText) this._$_findCachedViewById(R.id.editSearch)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                            // 3 is the IME "search" action
                            if (i == 3) {
                                // The IME search action skips the debounce and calls the
                                // subscriber at once, so pressing search reloads without the 500
                                // ms wait.
                                Observer<String> observer = SelectFranchiseServiceActivity.this.searchSubscriber;
                                if (observer != null) {
                                    observer.onNext(textView != null ? ViewExtKt.getTextString(textView) : null);
                                }

                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    // Listeners above read these fields when they fire, so creating them after
                    // attaching the listeners is fine.
                    this.searchSubject = PublishSubject.create();
                    this.searchSubscriber = new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
                        }

                        @Override
                        public void onNext(String t) {
                            // A null text becomes an empty keyword, which the non-null setter
                            // requires.
                            SelectFranchiseServiceActivity.this.getSearchDataSource().setKeyword(t != null ? t : "");
                            IDataDelegate delegate = SelectFranchiseServiceActivity.this.getDataDelegate();
                            if (delegate != null) {
                                // The delegate's source is the search source here, so this reloads
                                // with the new keyword.
                                delegate.refreshWithLoading();
                            }
                        }
                    };
                    Observable<String> searchObservable = this.searchSubject;
                    if (searchObservable != null) {
                        // Only the last value in a burst gets through: typing "a" then "ab" within
                        // 500 ms emits just "ab", 500 ms after the last keystroke.
                        searchObservable = searchObservable.debounce(500L, TimeUnit.MILLISECONDS);
                        if (searchObservable != null) {
                            // The debounce emits off the main thread, so results are moved back to
                            // it before the subscriber touches the data delegate.
                            searchObservable = searchObservable.observeOn(AndroidSchedulers.mainThread());
                            if (searchObservable != null) {
                                searchObservable.subscribe(this.searchSubscriber);
                            }
                        }
                    }

                    // Holding the subscriber here lets onDestroy's clear unsubscribe it and stop
                    // further searches.
                    this.subscriptions = new CompositeSubscription();
                    CompositeSubscription compositeSubscription = this.subscriptions;
                    if (compositeSubscription != null) {
                        compositeSubscription.add(this.searchSubscriber);
                    }

                    IDataDelegate delegate = this.dataDelegate;
                    if (delegate != null) {
                        // The keyword starts as "", so the initial refresh below loads the
                        // unfiltered search results.
                        delegate.setDataSource(this.getSearchDataSource());
                    }
                } else {
                    FrameLayout flSearch = (FrameLayout) this._$_findCachedViewById(R.id.flSearch);
                    Intrinsics.checkExpressionValueIsNotNull(flSearch, "flSearch");
                    flSearch.setVisibility(View.GONE);
                    IDataDelegate delegate = this.dataDelegate;
                    if (delegate != null) {
                        // The recommend source must be injected; otherwise an
                        // uninitialized-property exception is thrown.
                        RecommendListDataSource recommendDataSource = this.dataSource;
                        if (recommendDataSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                            throw null;
                        }
                        delegate.setDataSource(recommendDataSource);
                    }
                }

                // Initial load with a loading indicator, using whichever source the branch above
                // set.
                IDataDelegate delegate = this.dataDelegate;
                if (delegate != null) {
                    delegate.refreshWithLoading();
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the search pipeline; in multi-choice mode nothing was subscribed and the
        // field is null.
        CompositeSubscription compositeSubscription = this.subscriptions;
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }

        super.onDestroy();
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        // Whatever the adapter holds as selected, possibly an empty list, is sent back under
        // "ext".
        ArrayList<UserInfo> userInfos = this.getFranchiseAdapter().getSelectedInfos();
        int resultCode = RESULT_OK;
        Intent intent = (new Intent()).putExtra("ext", userInfos);
        this.setResult(resultCode, intent);
        this.finish();
    }


    /**
     * Throws if injection did not set the search source, with "alldataSource" as the property name
     * in the message.
     */
    public final SearchPageDataSource getSearchDataSource() {
        SearchPageDataSource pageDataSource = this.searchDataSource;
        if (pageDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alldataSource");
            throw null;
        } else {
            return pageDataSource;
        }

    }

    /**
     * A null result from findViewById is stored too, but since get then returns null the lookup is
     * simply repeated on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * The adapter is not built here; invoke reads mContext only when getFranchiseAdapter first
     * runs, during onCreate.
     */
    public SelectFranchiseServiceActivity() {
        new PageParamsBase();
        final class AdapterInitializer extends Lambda<UserSelectAdapter> implements Function0<UserSelectAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final UserSelectAdapter invoke() {
                return new UserSelectAdapter(SelectFranchiseServiceActivity.this.mContext, new ArrayList<>());
            }
        }
        this.lazy = LazyKt.lazy(new AdapterInitializer());
    }


    /**
     * Loads the whole recommend list in one request; beginIndex and the handler are ignored.
     */
    public static final class RecommendListDataSource extends ListDataSource {
        @Override
        public Observable<?> fetchData(int beginIndex, IDataSource.IDataSourceResultHandler<?> handler) {
            Observable observable = this.apiService.getMyRecommendList().compose(RxUtil.normalSchedulers());
            Intrinsics.checkExpressionValueIsNotNull(observable, "apiService.getMyRecommen…xUtil.normalSchedulers())");
            return observable;
        }


        @Inject
        public RecommendListDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        }
    }


    /**
     * Loads recommend results page by page, filtered by keyword, with page and limit taken from
     * params.
     */
    public static final class SearchPageDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        public String keyword;

        @Inject
        public SearchPageDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkParameterIsNotNull(apiService, "apiService");
            this.params = new PageParamsBase();
            this.keyword = "";
        }

        /**
         * Only stores the value; the caller must refresh the delegate for it to take effect.
         */
        public final void setKeyword(String keyword) {
            Intrinsics.checkParameterIsNotNull(keyword, "<set-?>");
            this.keyword = keyword;
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int beginIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            ApiService service = this.apiService;
            String searchKeyword = this.keyword;
            PageParamsBase pageParams = this.params;
            Intrinsics.checkExpressionValueIsNotNull(pageParams, "params");
            Integer page = pageParams.getPage();
            PageParamsBase limitParams = this.params;
            Intrinsics.checkExpressionValueIsNotNull(limitParams, "params");
            Observable observable = service.getMyRecommendPage(searchKeyword, page, limitParams.getLimit()).compose(RxUtil.normalSchedulers());
            Intrinsics.checkExpressionValueIsNotNull(observable, "apiService.getMyRecommen…xUtil.normalSchedulers())");
            return observable;
        }

    }

    public static final class Launcher {
        /**
         * Extra keys here must match those onCreate reads; the result comes back to the fragment's
         * onActivityResult with requestCode.
         */
        public final void start(Fragment context, int requestCode, String title, ArrayList<String> userInfos, boolean singleChoice) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(userInfos, "userInfos");
            Intent intent = new Intent(context.getContext(), SelectFranchiseServiceActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("select", userInfos);
            intent.putExtra("singleChoice", singleChoice);
            context.startActivityForResult(intent, requestCode);
        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

}
