/*
 * Presenter base that holds the ApiService and collects API subscriptions in one
 * CompositeSubscription, created on the first addSubscrebe. detachView runs the base detach,
 * cancels every collected subscription and clears mvpView.
 */
package com.elsavel.dorviren.base;

import com.elsavel.dorviren.data.ApiService;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that calls the API and keeps its subscriptions, which detachView cancels.
 */
public class RxPresenter<T extends MvpView> extends BasePresenter<T> {

    public ApiService apiService;
    public CompositeSubscription mCompositeSubscription;

    public RxPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // A CompositeSubscription that has been unsubscribed cancels anything added later at
            // once, so it is dropped and the next addSubscrebe builds a fresh one.
            mCompositeSubscription = null;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        unSubscribe();
        mvpView = null;
    }
}
