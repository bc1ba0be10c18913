/*
 * Failure callback for the certification fetch: it only checks msg for null and otherwise ignores
 * the failure.
 */
package com.elsavel.dorviren.ui.user.activity;

import com.elsavel.dorviren.data.ApiFailAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFailAction extends ApiFailAction {
    @Override
    public void onFail(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }
}
