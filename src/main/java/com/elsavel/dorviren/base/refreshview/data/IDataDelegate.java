package com.elsavel.dorviren.base.refreshview.data;

/**
 * Drives a refreshable list: loads pages from its data source into the list adapter on refresh,
 * pull-to-refresh and load-more, and shows the empty view when there is nothing.
 */
public interface IDataDelegate {

    void setDataSource(IDataSource<?> dataSource);

    /**
     * Reloads from page 1.
     */
    void refresh();

    /**
     * Reloads from page 1 and shows the refresh indicator while loading.
     */
    void refreshWithLoading();

    void addDataListInterceptor(dataListInterceptor interceptor);

    void addLoadActionInterceptor(LoadActionInterceptor interceptor);

    /**
     * Asked before each load; returning true cancels that load.
     */
    interface LoadActionInterceptor {
        boolean onStartRefresh();

        boolean onStartLoadMore();
    }

    /**
     * Told after each loaded page whether the list is empty.
     */
    interface dataListInterceptor {
        void isEmpty(boolean empty);
    }
}
