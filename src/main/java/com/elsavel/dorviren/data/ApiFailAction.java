/*
 * Serves as the error callback of an Rx subscription. call logs the throwable, maps it with
 * messageOf and passes the text to onFail, which subclasses can override to react in their own
 * way.
 */
package com.elsavel.dorviren.data;

import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.functions.Action1;

/**
 * 处理网络请求失败的结果封装: turns the error of a request into a message for onFail, which by
 * default shows it as a toast.
 */
public abstract class ApiFailAction implements Action1<Throwable> {

    public ApiFailAction() {
    }

    @Override
    public void call(Throwable throwable) {
        LogX.e("ApiFailAction", String.valueOf(throwable));
        onFail(messageOf(throwable));
    }

    public void onFail(String msg) {
        CommonUtil.showToast(msg);
    }

    public static String messageOf(Throwable throwable) {
        // Checks run in order and the first matching type wins; e.g. an HTTP 502 response gives
        // 服务器异常(502).
        if (throwable instanceof HttpException) {
            return "服务器异常(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other error, including a null throwable, gets the generic text.
        return "请求失败";
    }
}
