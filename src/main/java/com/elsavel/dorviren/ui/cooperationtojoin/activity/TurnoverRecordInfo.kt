/*
 * Models one turnover entry in which every field is nullable and defaults to null; two helpers
 * build display text, one giving a sign from direction and one passing userAvatar through
 * FileUtil.getImageUrl.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity

import androidx.annotation.Keep
import com.elsavel.dorviren.util.FileUtil

@Keep
data class TurnoverRecordInfo(
    val amount: Double? = null,
    val createTime: String? = null,
    val direction: Int? = null,
    val franchiseStoreId: String? = null,
    val franchiseStoreMainPicture: String? = null,
    val franchiseStoreName: String? = null,
    val id: String? = null,
    val title: String? = null,
    val type: Int? = null,
    val userAvatar: String? = null,
    val userId: String? = null,
    val userNickName: String? = null
) {
    /**
     * Direction 1 gives "+" and 2 gives "-", so an amount of 5.0 with direction 2 could be shown
     * as "-5.0"; a null direction or any other code gives an empty string.
     */
    fun directionStr(): String {
        return when (direction) {
            1 -> "+"
            2 -> "-"
            else -> ""
        }
    }

    /**
     * Hands the possibly null avatar value straight to FileUtil.getImageUrl and returns its
     * result.
     */
    fun userAvatarStr(): String = FileUtil.getImageUrl(userAvatar)
}
