/*
 * Pairs an optional match object with optional user info.
 */
package com.elsavel.dorviren.model

import androidx.annotation.Keep

@Keep
data class FranchiseMemberPPJL(
    var matchObj: MatchObj? = null,
    var userInfo: UserInfo? = null
)
