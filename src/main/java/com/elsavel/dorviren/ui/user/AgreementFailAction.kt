/*
 * Handles a failed agreement request by discarding the message, so nothing is shown.
 */
package com.elsavel.dorviren.ui.user

import com.elsavel.dorviren.data.ApiFailAction

class AgreementFailAction : ApiFailAction() {
    override fun onFail(msg: String) {
    }

}
