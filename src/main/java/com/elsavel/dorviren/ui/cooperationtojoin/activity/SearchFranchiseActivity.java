/*
 * Lets the user search franchise stores by name in a paged, pull-to-refresh RecyclerView, using
 * the device location. onCreate wires the parts in order: it initialises the injected refresh
 * holder and wraps the lazily built ShopAdapter in a header/footer adapter. It then gives
 * searchParams the latitude and longitude, hands searchParams to the injected data source, and
 * builds a data delegate that joins the adapter, empty view and data source. Typing only writes
 * the text into searchParams. A search runs when the keyboard's search action fires with a
 * non-empty name. The cancel text closes the screen.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dorviren.adapter.ShopAdapter;
import app.util3.ViewExtKt;

import app.datasource.FranchiseStoreDataSource;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.model.params.FranchiseStoreDisplayPageParams;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.widget.RYEmptyView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * 搜索加盟店
 */
public final class SearchFranchiseActivity extends BaseActivity {

    /**
     * Shared launcher; the screen needs no extras.
     */
    public static final Companion companion = new Companion(null);
    public HashMap _$_findViewCache;

    /**
     * Must be injected before onCreate reads it; a missing value makes onCreate throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    public FranchiseStoreDataSource pageDataSource;
    @Inject
    public PtrRefreshViewHolder iRefreshViewHolder;
    /**
     * Wraps the ShopAdapter. It is set in onCreate and then given to both the RecyclerView and the
     * data delegate.
     */
    public RvHeaderFootViewAdapter<ShopInfo> headerAdapter;
    /**
     * One params object for the whole screen. onCreate sets the location on it, each text change
     * sets the store name, and the same instance is passed to the data source.
     */
    public FranchiseStoreDisplayPageParams searchParams = new FranchiseStoreDisplayPageParams();
    /**
     * Null until onCreate builds it; the search action null-checks it before refreshing.
     */
    public IDataDelegate delegate;
    /**
     * Holds the ShopAdapter, built on the first getAdapter call.
     */
    public final Lazy adapter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SearchFranchiseActivity.class);
            context.startActivity(intent);
        }
    }

    public SearchFranchiseActivity() {
        // Defers building the ShopAdapter until first use, which is in onCreate after
        // super.onCreate, so mContext is read then rather than during construction. The adapter
        // starts with an empty list and the item_cooperation_tojoin row layout.
        final class AdapterInitializer extends Lambda<ShopAdapter> implements Function0<ShopAdapter> {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final ShopAdapter invoke() {
                ShopAdapter shopAdapter = new ShopAdapter(SearchFranchiseActivity.this.mContext,
                                                          R.layout.item_cooperation_tojoin,
                                                          new ArrayList<>());
                return shopAdapter;
            }
        }
        Lazy lazyGetter = LazyKt.lazy(new AdapterInitializer());
        this.adapter = lazyGetter;
    }

    public final FranchiseStoreDisplayPageParams getSearchParams() {
        return this.searchParams;
    }

    public final ShopAdapter getAdapter() {
        return (ShopAdapter) adapter.getValue();
    }

    public final IDataDelegate getDataDelegate() {
        return this.delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_franchise);
        PtrRefreshViewHolder refreshViewHolder = this.iRefreshViewHolder;
        // An absent holder ends onCreate with UninitializedPropertyAccessException rather than a
        // later NullPointerException.
        if (refreshViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }

        // The holder is initialised with this activity before its builder calls below.
        refreshViewHolder.init(this);
        // First call to getAdapter, which creates the ShopAdapter that the wrapper then surrounds.
        this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.mContext);
        RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Rows are laid out in a vertical list. ItemSpacingDecoration is added below, giving side
        // and bottom spacing plus extra top space on the first result.
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        list = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        RvHeaderFootViewAdapter<ShopInfo> rvheaderfootviewadapter = this.headerAdapter;
        if (rvheaderfootviewadapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
            throw null;
        }

        list.setAdapter(rvheaderfootviewadapter);
        ((RecyclerView) this._$_findCachedViewById(R.id.list)).addItemDecoration(new ItemSpacingDecoration());
        // Latitude and longitude are set only here, so every later search uses the position read
        // when the screen opened.
        this.searchParams.setLatitude(LocationUtil.getInstance().getLatitude());
        this.searchParams.setLongitude(LocationUtil.getInstance().getLongitude());
        PageDataSource pageSource = this.pageDataSource;
        if (pageSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }

        // Passes the same searchParams instance that the text watcher later edits, so the typed
        // name is set on this object before each refresh.
        pageSource.setParams(this.searchParams);
        refreshViewHolder = this.iRefreshViewHolder;
        if (refreshViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
            throw null;
        }

        // Enables both loading more on scroll and pull-to-refresh.
        IRefreshViewHolder holder = refreshViewHolder.setLoadMoreEnable(true)
                .setRefreshViewEnable(true);
        rvheaderfootviewadapter = this.headerAdapter;
        if (rvheaderfootviewadapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
            throw null;
        }
        RYEmptyView ryEmptyView =((RYEmptyView) this._$_findCachedViewById(R.id.emptyview));
        // The delegate combines the wrapped adapter and the empty view, and the data source is
        // attached next. getDataDelegate returns it for the search action.
        this.delegate = holder.setDataAdapter(rvheaderfootviewadapter)
                .setEmptyView(ryEmptyView)
                .setEmptyViewEnable(true)
                .createDataDelegate();
        IDataDelegate  it =this.delegate;
        // The data source is attached only when a delegate was created. If createDataDelegate gave
        // null, the search action's own null check means no refresh happens.
        if (  it != null) {
            FranchiseStoreDataSource dataSource =  pageDataSource;
            if (dataSource ==null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                throw null;
            }
            it.setDataSource(dataSource);

        }

        // Cancel only finishes the activity.
        final class CancelClick extends Lambda implements Function1 {
            public CancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                invoke((TextView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView view) {
                SearchFranchiseActivity.this.finish();
            }
        }
        TextView cancel = (TextView) _$_findCachedViewById(R.id.cancel);
        // the click interval is left at its default value
        ViewExtKt.setTriggerClickListener(cancel, new CancelClick());
        // Typed as TextView although the view is an AppCompatEditText; that is enough for
        // addTextChangedListener.
        TextView editSearch = (AppCompatEditText) _$_findCachedViewById(R.id.edit_search);
        Intrinsics.checkNotNullExpressionValue(editSearch, "edit_search");
        editSearch.addTextChangedListener(new TextWatcher() {


                                      @Override
                                      public void afterTextChanged(Editable s) {
                                          // Each edit replaces the store name; clearing the field
                                          // stores an empty string. No search starts here.
                                          SearchFranchiseActivity.this.getSearchParams().setStoreName(s != null ? s.toString() : null);
                                      }

                                      @Override
                                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                      }

                                      @Override
                                      public void onTextChanged(CharSequence s, int start, int before, int count) {
                                      }
                                  });
        ((AppCompatEditText) this._$_findCachedViewById(R.id.edit_search)).setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                IDataDelegate dataDelegate;
                // Returns true only when a search was started, which consumes the editor action.
                CharSequence storeName = SearchFranchiseActivity.this.getSearchParams().getStoreName();
                // Checked before the action id, so any editor action on an empty field shows the
                // toast and returns false. For example, pressing search with no text starts no
                // refresh.
                if (storeName == null || storeName.length() == 0) {
                    SearchFranchiseActivity.this.showToast("输入关键字");
                    return false;
                }

                // 3 is the IME search action
                if (actionId == 3) {
                    dataDelegate = SearchFranchiseActivity.this.getDataDelegate();
                    if (dataDelegate != null) {
                        // Reloads the list with a loading indicator, using the store name and
                        // location now in searchParams.
                        dataDelegate.refreshWithLoading();
                    }

                    return true;
                }

                return false;
            }


        });
    }

    /**
     * Same cache as in the other activities: one findViewById per id, with a missing view retried
     * on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
