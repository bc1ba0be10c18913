/*
 * Handles a failed store-details request by running the base fail handling and then showing its
 * message as a toast.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.util.CommonUtil;

public final class TurnoverDetailFailAction extends ApiFailAction {

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        CommonUtil.showToast(msg);
    }
}
