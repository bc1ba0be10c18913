/*
 * Creates the profile popup for HomepageActivity's lazy field. It builds the popup with the
 * activity's context and attaches a PopupBlockCallback that holds this provider, through which the
 * callback reaches the activity for toasts and upload requests.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.content.Context;

import com.elsavel.dorviren.widget.HomepagePopuWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupWindowProvider extends Lambda<HomepagePopuWindow> implements Function0<HomepagePopuWindow> {
	public final HomepageActivity activity;

	@Override
	public final HomepagePopuWindow invoke() {
		Context context = HomepageActivity.contextOf(this.activity);
		Intrinsics.checkNotNullExpressionValue(context, "mContext");
		HomepagePopuWindow homepagePopuWindow = new HomepagePopuWindow(context);
		homepagePopuWindow.setBlock(new PopupBlockCallback(this));
		return homepagePopuWindow;
	}

	public PopupWindowProvider(HomepageActivity activity) {
		super(0);
		this.activity = activity;
	}
}
