/*
 * Base for paged list sources. loadPage first writes the requested page into params, then
 * subscribes to the subclass's fetchData and sends the value or the error to the handler. isPaged
 * answers true, which lets PtrDataDelegate ask for further pages on scroll.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.data.ApiService;

import rx.Observable;
import rx.Subscription;

/**
 * A paged source: before each fetch the page goes into params, so fetchData builds the request
 * from params.
 */
public abstract class PageDataSource<T, P extends PageParamsBase> implements IDataSource<T> {

    public ApiService apiService;
    public P params;

    public PageDataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    public void setParams(P params) {
        this.params = params;
    }

    public P getParams() {
        return params;
    }

    public abstract Observable<? extends T> fetchData(int page, IDataSource.IDataSourceResultHandler<T> handler);

    @Override
    public Subscription loadPage(int page, IDataSourceResultHandler<T> handler) {
        // With no params set, the page number reaches fetchData only as its argument, so a request
        // built from params alone needs setParams called first.
        if (params != null) {
            params.setPage(page);
        }
        return fetchData(page, handler).subscribe(handler::onResult, handler::onError);
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
