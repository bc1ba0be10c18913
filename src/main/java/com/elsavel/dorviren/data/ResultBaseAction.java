/*
 * Routes a ResultBase<T> by its code to one hook, with the unwrapped data and message: 200 to
 * onSuccess, 204 to onAddUserInfo, 201 to onBindingPhone, anything else to onError; all but
 * onSuccess do nothing unless overridden.
 */
package com.elsavel.dorviren.data;

import android.content.Context;

import com.elsavel.dorviren.base.ResultBase;

import rx.functions.Action1;

public abstract class ResultBaseAction<T> implements Action1<ResultBase<T>> {

    public Context mContext;

    public ResultBaseAction() {

    }

    public ResultBaseAction(Context context) {
        this.mContext = context;
    }

    public abstract void onSuccess(T t, String message);

    public void onError(int code, String message) {

    }

    public void onResponse() {

    }

    public void onBindingPhone(T t, String message) {
    }

    public void onAddUserInfo(T t, String message) {
    }

    @Override
    public void call(ResultBase<T> data) {
        // For example, a 401 falls to default and reaches onError only, with none of the dialog or
        // logout that ApiSuccessAction performs.
        switch (data.code) {
            case 200:
                onSuccess(data.data, data.message);
                break;
            case 204:
                onAddUserInfo(data.data, data.message);
                break;
            case 201:
                onBindingPhone(data.data, data.message);
                break;
            default:
                onError(data.code, data.message);
                break;
        }
    }
}
