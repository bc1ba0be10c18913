/*
 * While running, sends the user's id and the last known coordinates to the server every three
 * minutes. startTime subscribes the shared interval observable to observer1. On each tick,
 * observer1 reads the id from App and the latitude and longitude strings from LocationUtil at that
 * moment, then calls updateOnline. stopTime ends the subscription. Every field is static, so
 * INSTANCE and direct static access share the one timer.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * 记录登陆状态
 */
public final class LoginStatusHelper {

    public static final LoginStatusHelper INSTANCE = new LoginStatusHelper();

    /**
     * The running timer subscription, or null once stopTime has cleared it.
     */
    public static Subscription subscribe = null;

    public static final String TAG = "LoginStatusHelper";

    public final Observable<Long> getObserver() {
        return observer;
    }

    public final Observer<Long> getObserver1() {
        return observer1;
    }

    public final Subscription getSubscribe() {
        return subscribe;
    }

    public final void setSubscribe(Subscription subscribe) {
        LoginStatusHelper.subscribe = subscribe;
    }

    /**
     * Emits 0 at once and then 1, 2, … every three minutes, so the first upload happens
     * immediately on startTime.
     */
    public static final Observable<Long> observer = Observable.interval(0, 3, TimeUnit.MINUTES);
    public static final Observer<Long> observer1 = new Observer<Long>() {

        @Override
        public void onCompleted() {
            LogX.d(TAG, "onCompleted() called");
        }

        @Override
        public void onError(Throwable e) {
            LogX.d(TAG, "onError() called with: e = [" + e + "]");
        }

        @Override
        public void onNext(Long aLong) {
            LogX.d(TAG, "onNext() called with: t = [" + aLong + "]");
            // Coordinates are whatever LocationUtil holds at tick time, which is "0"/"0" before
            // its first successful fix. The request is its own subscription, so a failed upload
            // reaches the handlers below without ending the interval.
            ApiManger.getApiService().updateOnline(App.getInstance().getUserInfo().getId(), LocationUtil.getInstance().getLatitude(), LocationUtil.getInstance().getLongitude()).compose(RxUtil.<ResultBase<?>>normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>() {

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                }

                @Override
                public void onSuccess(ResultBase<?> result) {
                    LogX.d(TAG, "onSuccess() called with: result = [" + result + "]");
                }
            }, new ApiFailAction() {
                @Override
                public void onFail(String errorMsg) {
                    super.onFail(errorMsg);
                }
            });
        }

    };


    public final void startTime() {
        // Stopping first ensures repeated startTime calls leave only one timer running.
        stopTime();
        subscribe = observer.subscribe(observer1);
    }

    public final void stopTime() {
        // Skips the unsubscribe when no timer exists or it has already been unsubscribed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            if (subscribe != null) {
                subscribe.unsubscribe();
            }
            subscribe = null;
        }
    }

}
