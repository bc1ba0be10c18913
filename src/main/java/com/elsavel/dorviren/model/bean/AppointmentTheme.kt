package com.elsavel.dorviren.model.bean

import androidx.annotation.Keep

/**
 * One theme chip of a date or post (逛街, 聚餐 ...) and whether it is picked.
 */
@Keep
data class AppointmentTheme(
    var name: String,
    var isSelected: Boolean = false
)
