/*
 * Carries one recommendation record in nullable mutable fields; omitted ones default to empty text
 * or zero.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import androidx.annotation.Keep

@Keep
data class Recommendation(
    //生成的唯一标识
    var franchiseStoreRecommendId: String? = "",
    //是否保存
    var isSave: Int? = 0,
    //用户动态
    var dynamicPicture: String? = "",
    //动态文字说明
    var dynamicDescription: String? = "",
    //推荐用户ID
    var recommendUserId: String? = ""
)
