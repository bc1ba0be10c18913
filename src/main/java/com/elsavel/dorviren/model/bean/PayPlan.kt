package com.elsavel.dorviren.model.bean

import androidx.annotation.Keep

/**
 * One payment method in the pay list: type (1 Alipay, 2 WeChat, 4 hearts), its icon and name,
 * payCheck whether it can be used now (read from Java as isSelective()), isSelected the choice.
 */
@Keep
data class PayPlan(
    val type: Int,
    val icon: Int,
    val name: String,
    @get:JvmName("isSelective")
    val payCheck: Boolean,
    var isSelected: Boolean
)
