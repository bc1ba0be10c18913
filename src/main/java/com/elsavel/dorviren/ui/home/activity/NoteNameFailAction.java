/*
 * Handles a failed note-name request by ignoring the message entirely.
 */
package com.elsavel.dorviren.ui.home.activity;

import com.elsavel.dorviren.data.ApiFailAction;

public final class NoteNameFailAction extends ApiFailAction {
    @Override
	public void onFail(String msg) {
	}

}
