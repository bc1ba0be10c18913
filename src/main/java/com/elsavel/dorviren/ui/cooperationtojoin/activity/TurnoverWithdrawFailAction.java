/*
 * Handles a failed withdraw request by running the base fail handling and then toasting the
 * failure message.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.util.CommonUtil;

public final class TurnoverWithdrawFailAction extends ApiFailAction {

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        CommonUtil.showToast(msg);
    }
}
