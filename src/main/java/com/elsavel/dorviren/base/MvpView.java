/*
 * Minimal view contract through which presenters reach an Android Context.
 */
package com.elsavel.dorviren.base;

import android.content.Context;

public interface MvpView {
	Context getContext();
}
