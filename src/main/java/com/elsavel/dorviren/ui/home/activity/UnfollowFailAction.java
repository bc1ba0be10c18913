/*
 * Handles a failed unfollow request by ignoring the message entirely.
 */
package com.elsavel.dorviren.ui.home.activity;

import com.elsavel.dorviren.data.ApiFailAction;

public final class UnfollowFailAction extends ApiFailAction {
    @Override
	public void onFail(String msg) {
	}

}
