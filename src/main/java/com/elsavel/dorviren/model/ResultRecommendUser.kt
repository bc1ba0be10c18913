/*
 * Response wrapper holding a status code, message, success flag and one recommended user.
 */
package com.elsavel.dorviren.model

import androidx.annotation.Keep

@Keep
data class ResultRecommendUser(
    var code: Int = 200,
    var data: RecommendedUser? = null,
    var message: String? = null,
    var success: Boolean? = null
)
