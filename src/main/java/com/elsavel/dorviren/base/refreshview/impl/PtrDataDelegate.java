/*
 * Loads pages from an IDataSource into a PtrRefreshViewHolder's list and keeps the pull-down
 * header, the empty view and load-more in step. attach hooks the header's refresh and a scroll
 * listener. Refresh and load-more both go through load, which cancels the request in flight before
 * calling loadPage. Page 1 replaces the items and later pages are appended; either way page and
 * hasMore are updated, the header closes and the empty view and interceptors are told. A failure
 * shows a toast and, on an empty first page, an error view with a retry button.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.RYEmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import rx.Subscription;

/**
 * The IDataDelegate of a PtrRefreshViewHolder. Refresh loads page 1 into the adapter; scrolling
 * near the end loads the next page of a paged source while the last page was not empty and the
 * total is not reached. A result is a ResultBase (code 200) whose data is a PageInfoBase or a list.
 */
public class PtrDataDelegate implements IDataDelegate {

    /**
     * Load-more starts once the last visible position is within this many items of the end; with
     * 20 items it fires when position 17 or later is visible.
     */
    private static final int LOAD_MORE_THRESHOLD = 2;

    private final PtrRefreshViewHolder holder;
    private final List<LoadActionInterceptor> loadActionInterceptors = new ArrayList<>();
    private final List<dataListInterceptor> dataListInterceptors = new ArrayList<>();
    /**
     * page, loading and hasMore describe the current source and are reset when it changes; page
     * holds the last page that loaded, not the one being requested.
     */
    private IDataSource<Object> dataSource;
    private Subscription subscription;
    private int page = 1;
    private boolean loading;
    private boolean hasMore;
    private int refreshCount;
    /**
     * The views the listeners were last attached to; attach compares against them so each view is
     * hooked once and a replaced list loses its listener.
     */
    private RecyclerView scrollTarget;
    private PtrFrameLayout ptrTarget;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Both a downward scroll and a scroll coming to rest near the end ask for more;
            // repeated calls do nothing while a load is in flight, because loadMore returns.
            if (dy > 0 && isNearEnd(recyclerView)) {
                loadMore();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isNearEnd(recyclerView)) {
                loadMore();
            }
        }
    };

    public PtrDataDelegate(PtrRefreshViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Hooks pull-to-refresh and the load-more scroll listener to the holder's current views.
     */
    void attach() {
        if (holder.recyclerView != scrollTarget) {
            if (scrollTarget != null) {
                scrollTarget.removeOnScrollListener(scrollListener);
            }
            scrollTarget = holder.recyclerView;
            if (scrollTarget != null) {
                scrollTarget.addOnScrollListener(scrollListener);
            }
        }
        if (holder.ptrFrameLayout != ptrTarget) {
            ptrTarget = holder.ptrFrameLayout;
            if (ptrTarget != null) {
                ptrTarget.setPtrHandler(new PtrHandler() {
                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                        return holder.refreshViewEnable && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        refresh();
                    }
                });
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setDataSource(IDataSource<?> dataSource) {
        // Cancelling and resetting here, together with the source check in load's handler, keeps a
        // reply from the old source out of the list.
        cancel();
        this.dataSource = (IDataSource<Object>) dataSource;
        page = 1;
        hasMore = false;
    }

    @Override
    public void refreshWithLoading() {
        // The pull-down header shows the loading; autoRefresh(true) starts the refresh at once.
        // When the header is busy (still closing) the refresh runs without it.
        PtrFrameLayout ptr = holder.ptrFrameLayout;
        int before = refreshCount;
        if (ptr != null && holder.refreshViewEnable && dataSource != null) {
            ptr.autoRefresh(true);
        }
        // If the header did not start a refresh (no header, refresh disabled, no source, or no
        // call back from autoRefresh), refreshCount is unchanged and refresh runs directly; if it
        // did, refresh has already run and is not repeated.
        if (refreshCount == before) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        // Counted before any early return, so refreshWithLoading sees that a refresh was handled
        // even when nothing loads.
        refreshCount++;
        if (dataSource == null) {
            finishRefreshView();
            return;
        }
        // A copy of the list is iterated, so an interceptor may add another without breaking the
        // loop; the first one that returns true cancels the refresh and closes the header.
        for (LoadActionInterceptor interceptor : new ArrayList<>(loadActionInterceptors)) {
            if (interceptor.onStartRefresh()) {
                finishRefreshView();
                return;
            }
        }
        load(1);
    }

    private void loadMore() {
        // Load-more needs the holder's switch, no load in flight, a previous page that allowed
        // more, and a paged source.
        if (!holder.loadMoreEnable || loading || !hasMore || dataSource == null || !dataSource.isPaged()) {
            return;
        }
        for (LoadActionInterceptor interceptor : new ArrayList<>(loadActionInterceptors)) {
            if (interceptor.onStartLoadMore()) {
                return;
            }
        }
        load(page + 1);
    }

    private void load(final int targetPage) {
        cancel();
        loading = true;
        final IDataSource<Object> source = dataSource;
        subscription = source.loadPage(targetPage, new IDataSource.IDataSourceResultHandler<Object>() {
            @Override
            public void onResult(Object result) {
                // A reply for a source that was replaced meanwhile is dropped, so it never touches
                // the list.
                if (source != dataSource) {
                    return;
                }
                loading = false;
                onPageLoaded(targetPage, result);
            }

            @Override
            public void onError(Throwable throwable) {
                if (source != dataSource) {
                    return;
                }
                loading = false;
                onPageFailed(targetPage, ApiFailAction.messageOf(throwable));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void onPageLoaded(int loadedPage, Object result) {
        // A ResultBase with a code other than 200 is handled as a failure carrying its message; a
        // result that is not a ResultBase is read as the data itself.
        if (result instanceof ResultBase && ((ResultBase<?>) result).code != 200) {
            onPageFailed(loadedPage, ((ResultBase<?>) result).message);
            return;
        }
        Object data = result instanceof ResultBase ? ((ResultBase<?>) result).data : result;
        List<Object> items;
        int total = -1;
        if (data instanceof PageInfoBase) {
            PageInfoBase<Object> pageInfo = (PageInfoBase<Object>) data;
            items = pageInfo.datas != null ? pageInfo.datas : Collections.emptyList();
            total = pageInfo.maxPageNumber;
        } else if (data instanceof List) {
            items = (List<Object>) data;
        } else {
            items = Collections.emptyList();
        }
        RvMuiltItemAdapter<Object> adapter = innerAdapter();
        // page changes only here, so after a failed load-more the next scroll asks for the same
        // page again.
        page = loadedPage;
        if (adapter != null) {
            if (loadedPage == 1) {
                adapter.refresh(new ArrayList<>(items));
            } else {
                adapter.addDatas(new ArrayList<>(items));
            }
        }
        int loadedCount = adapter != null ? adapter.getItemCount() : items.size();
        // Example: a paged source returns 10 items and the total read is 0 or less, so hasMore is
        // true. An empty page, an unpaged source, or an adapter count that has reached the total
        // makes it false.
        hasMore = dataSource.isPaged() && !items.isEmpty() && (total <= 0 || loadedCount < total);
        finishRefreshView();
        boolean empty = loadedCount == 0;
        updateEmptyView(empty, null);
        for (dataListInterceptor interceptor : new ArrayList<>(dataListInterceptors)) {
            interceptor.isEmpty(empty);
        }
    }

    private void onPageFailed(int failedPage, String message) {
        finishRefreshView();
        CommonUtil.showToast(message);
        RvMuiltItemAdapter<Object> adapter = innerAdapter();
        // The error view replaces the list only when page 1 failed and nothing is shown; otherwise
        // the items stay and only the toast appears.
        if (failedPage == 1 && (adapter == null || adapter.getItemCount() == 0)) {
            updateEmptyView(true, message);
        }
    }

    private void updateEmptyView(boolean empty, String error) {
        RYEmptyView emptyView = holder.emptyView;
        if (emptyView == null || !holder.emptyViewEnable) {
            return;
        }
        if (!empty) {
            emptyView.hide();
        } else if (error != null) {
            emptyView.showError(error, "重新加载", v -> refreshWithLoading());
        } else {
            emptyView.showEmpty();
        }
    }

    private void finishRefreshView() {
        PtrFrameLayout ptr = holder.ptrFrameLayout;
        // refreshComplete is called only while the header is refreshing, so finishing a load the
        // header did not start does nothing.
        if (ptr != null && ptr.isRefreshing()) {
            ptr.refreshComplete();
        }
    }

    @SuppressWarnings("unchecked")
    private RvMuiltItemAdapter<Object> innerAdapter() {
        RvHeaderFootViewAdapter<?> adapter = holder.dataAdapter;
        // Items go to the dataAdapter's inner adapter, cast so that it takes any object.
        return adapter == null ? null : (RvMuiltItemAdapter<Object>) adapter.getInnerAdapter();
    }

    private boolean isNearEnd(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (layoutManager == null || adapter == null) {
            return false;
        }
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // The count here is the RecyclerView's own adapter count. A layout manager of any other
        // kind leaves last at -1, so scrolling never starts load-more.
        return last >= 0 && last >= adapter.getItemCount() - 1 - LOAD_MORE_THRESHOLD;
    }

    private void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
        loading = false;
    }

    @Override
    public void addDataListInterceptor(dataListInterceptor interceptor) {
        dataListInterceptors.add(interceptor);
    }

    @Override
    public void addLoadActionInterceptor(LoadActionInterceptor interceptor) {
        loadActionInterceptors.add(interceptor);
    }
}
