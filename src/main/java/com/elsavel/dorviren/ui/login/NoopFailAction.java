/*
 * Fail callback that accepts a non-null message and then does nothing with it.
 */
package com.elsavel.dorviren.ui.login;

import com.elsavel.dorviren.data.ApiFailAction;

import kotlin.jvm.internal.Intrinsics;

public final class NoopFailAction extends ApiFailAction {
   @Override
   public void onFail(String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
   }
}
