/*
 * Reacts to the outcome of the withdraw request, toasting the message on an error callback or the
 * result's message on success.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.util.CommonUtil;

public final class TurnoverWithdrawSuccessAction extends ApiSuccessAction<ResultBase<?>> {

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        CommonUtil.showToast(msg);
    }

    @Override
    public void onSuccess(ResultBase<?> base) {
        // A null result passes null to showToast instead of reading its message.
        CommonUtil.showToast(base != null ? base.message : null);
    }
}
