/*
 * Routes the selection made in the profile popup. The popup passes an item number, which the
 * Function1 bridge unboxes from a Number and hands to the int overload, and only items 1 and 2 do
 * anything.
 */
package com.elsavel.dorviren.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupBlockCallback extends Lambda implements Function1 {
	public final PopupWindowProvider provider;

	@Override
	public Object invoke(Object value) {
		invoke(((Number)value).intValue());
		return Unit.INSTANCE;
	}

	// Item 1 is not available yet; item 2 starts the video upload flow.
	public final void invoke(int blockId) {
		switch (blockId) {
		case 1:
			provider.activity.showToast("建设中");
			break;
		case 2:
			HomepageActivity.requestUpload(provider.activity);
			break;
		}
	}

	public PopupBlockCallback(PopupWindowProvider provider) {
		super(1);
		this.provider = provider;
	}
}
