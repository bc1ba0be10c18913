/*
 * Ignores API failures: onFail has an empty body.
 */
package app.certification

import com.elsavel.dorviren.data.ApiFailAction

class SilentFailAction : ApiFailAction() {
    override fun onFail(error: String) {
    }
}
