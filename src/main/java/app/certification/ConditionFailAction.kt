/*
 * Failure callback that only forwards onFail to ApiFailAction, adding nothing.
 */
package app.certification

import com.elsavel.dorviren.data.ApiFailAction

class ConditionFailAction : ApiFailAction() {
    override fun onFail(msg: String) {
        super.onFail(msg)
    }
}
