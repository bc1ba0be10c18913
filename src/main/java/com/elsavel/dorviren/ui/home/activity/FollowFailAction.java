/*
 * Handles a failed follow request by ignoring the message entirely.
 */
package com.elsavel.dorviren.ui.home.activity;

import com.elsavel.dorviren.data.ApiFailAction;

public final class FollowFailAction extends ApiFailAction {
    @Override
	public void onFail(String msg) {
	}

}
