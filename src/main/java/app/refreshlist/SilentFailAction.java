/*
 * Failure handler that drops the message; loadMessageCount uses it.
 */
package app.refreshlist;

import com.elsavel.dorviren.data.ApiFailAction;

/**
 * 忽略失败的请求回调
 */
public final class SilentFailAction extends ApiFailAction {
    @Override
    public void onFail(String msg) {
    }
}
