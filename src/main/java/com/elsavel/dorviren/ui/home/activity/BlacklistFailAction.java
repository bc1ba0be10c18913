/*
 * Handles a failed blacklist request by showing the failure message as a toast.
 */
package com.elsavel.dorviren.ui.home.activity;

import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.util.CommonUtil;

public final class BlacklistFailAction extends ApiFailAction {
    @Override
	public void onFail(String msg) {
		CommonUtil.showToast(msg);
	}

}
