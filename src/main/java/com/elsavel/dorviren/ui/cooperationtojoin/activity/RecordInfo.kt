/*
 * Models one record in which every field is nullable and defaults to null, so any field may be
 * missing; approvalStatusStr turns the numeric approval status into a display label.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity

import androidx.annotation.Keep

@Keep
data class RecordInfo(
    val amount: Double? = null,
    val approvalStatus: Int? = null,
    val createTime: String? = null,
    val franchiseStoreId: String? = null,
    val franchiseStoreMainPicture: Any? = null,
    val id: String? = null,
    val reasonFailure: Any? = null,
    val storeName: Any? = null,
    val title: String? = null,
    val userAvatar: Any? = null,
    val userId: String? = null,
    val userNickName: Any? = null
) {
    /**
     * Codes 1 to 4 map to fixed Chinese labels; a null status or any other code, such as 0 or 5,
     * yields an empty string.
     */
    fun approvalStatusStr(): String {
        return when (approvalStatus) {
            1 -> "待审核"
            2 -> "待发放"
            3 -> "发放成功"
            4 -> "失败"
            else -> ""
        }
    }
}
