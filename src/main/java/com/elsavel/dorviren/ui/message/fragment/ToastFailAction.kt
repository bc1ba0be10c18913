/*
 * Reports an API failure to the user by showing its message as a toast.
 */
package com.elsavel.dorviren.ui.message.fragment

import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.util.CommonUtil

class ToastFailAction : ApiFailAction() {
    override fun onFail(msg: String) {
        CommonUtil.showToast(msg)
    }
}
