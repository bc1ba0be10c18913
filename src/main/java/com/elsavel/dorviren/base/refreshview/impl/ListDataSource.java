/*
 * Adapts a subclass's fetchData observable to IDataSource. loadPage subscribes, sending the value
 * to onResult and an error to onError. isPaged answers false, so PtrDataDelegate loads only page 1
 * and never asks for more.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.data.ApiService;

import rx.Observable;
import rx.Subscription;

/**
 * A source that answers the whole list at once; there is no load-more.
 */
public abstract class ListDataSource implements IDataSource<Object> {

    public ApiService apiService;

    public ListDataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    public abstract Observable<?> fetchData(int page, IDataSource.IDataSourceResultHandler<?> handler);

    @Override
    public Subscription loadPage(int page, IDataSourceResultHandler<Object> handler) {
        return fetchData(page, handler).subscribe(handler::onResult, handler::onError);
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
