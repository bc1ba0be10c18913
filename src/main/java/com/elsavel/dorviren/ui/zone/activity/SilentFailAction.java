/*
 * Failure handler that checks its message is not null and then ignores the failure; loadAgreement
 * uses it.
 */
package com.elsavel.dorviren.ui.zone.activity;

import com.elsavel.dorviren.data.ApiFailAction;

import kotlin.jvm.internal.Intrinsics;

public final class SilentFailAction extends ApiFailAction {
  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }
}
