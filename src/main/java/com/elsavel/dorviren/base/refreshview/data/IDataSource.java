package com.elsavel.dorviren.base.refreshview.data;

import rx.Subscription;

/**
 * Where a refreshable list gets its items from. A paged source is asked page 1 on refresh and the
 * next page on load-more; a list source delivers everything on page 1.
 */
public interface IDataSource<T> {

    /**
     * Starts loading the page (1-based); the answer or the error goes to the handler.
     */
    Subscription loadPage(int page, IDataSourceResultHandler<T> handler);

    boolean isPaged();

    interface IDataSourceResultHandler<T> {

        void onResult(T result);

        void onError(Throwable throwable);
    }
}
