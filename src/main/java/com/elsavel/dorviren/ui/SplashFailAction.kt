/*
 * Failure handler for the splash logo request that defers entirely to ApiFailAction.
 */
package com.elsavel.dorviren.ui

import com.elsavel.dorviren.data.ApiFailAction

class SplashFailAction : ApiFailAction() {
    override fun onFail(msg: String) {
        super.onFail(msg)
    }
}
