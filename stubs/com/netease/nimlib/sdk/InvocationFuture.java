// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.InvocationFuture): the handle an asynchronous service call returns.
// The outcome is known when the call returns; the callback is delivered on the main thread, as the SDK does.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final int code;
    private final T result;

    public InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        NimLocalServer.post(() -> {
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else if (result != null && callback instanceof RequestCallbackWrapper) {
                // a failed local query still hands over its (empty) list, as the SDK's do
                ((RequestCallbackWrapper<T>) callback).onResult(code, result, null);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
