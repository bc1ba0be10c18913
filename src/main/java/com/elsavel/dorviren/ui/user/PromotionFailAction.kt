/*
 * Handles a failed promotion request by showing its message as a toast through CommonUtil.
 */
package com.elsavel.dorviren.ui.user

import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.util.CommonUtil

class PromotionFailAction : ApiFailAction() {
    override fun onFail(msg: String) {
        CommonUtil.showToast(msg)
    }

}
