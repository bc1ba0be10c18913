/*
 * Failure handler for the show-detail request that ignores the failure message.
 */
package com.elsavel.dorviren.ui.show.activity;

import com.elsavel.dorviren.data.ApiFailAction;

public final class ShowDetailFailAction extends ApiFailAction {
   // 加载详情失败时不做处理
   @Override
   public void onFail(String msg) {
   }
}
