/*
 * Holds one member record, mostly nullable and loosely typed, with helpers that turn its mode code
 * and profile fields into display text.
 */
package com.elsavel.dorviren.model

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.Keep

@Keep
data class FranchiseMember(
    var isSelect: Boolean = false,
    var age: String? = null,
    var awardAmount: Any? = null,
    var createTime: String? = null,
    var expiryDate: Any?=null,
    var giftValue: Any?=null,
    var headPortrait:String? = null,
    var id: String,
    var ifPush: String? = null,
    var isOnline: Any?=null,
    var isVip: String? = null,
    var maritalStatus: String? = null,
    var mark: Boolean? = null,
    var mode: Int? = null,
    var nickName: String? = null,
    var nowCity: String? = null,
    var nowDistrict: String? = null,
    var nowProvince: String? = null,
    var phone: String? = null,
    var recommendCreateTime: Any?=null,
    var remainder: Any?=null,
    var searchId: String? = null,
    var sex: String? = null,
    var status: Any?=null,
    var statusTime: Any?=null,
    var supMap: Any?=null,
    var type: String? = null,
    var vipLevel: String? = null,
    var whetherItFails: Boolean? = null
) {
    /**
     * A null mode, or any code outside 0 to 3, gets the same label as mode 1.
     */
    fun displayMode(): CharSequence {
        return when (mode) {
            0 -> "未审核"
            1 -> "等待匹配"
            2 -> "匹配中"
            3 -> "匹配成功"
            else -> "等待匹配"
        }
    }

    /**
     * Joins whichever of age, marital status and city are non-null, putting two spaces after each
     * part except the city; for example, age 28 with no marital status and a city gives 28, the
     * age suffix, two spaces, then the city.
     */
    fun displayUserInformation(): CharSequence {
        val builder = SpannableStringBuilder()
        age?.let {
            builder.append(it)
            builder.append("岁")
            builder.append("  ")
        }
        maritalStatus?.let {
            builder.append(it)
            builder.append("  ")
        }
        nowCity?.let {
            builder.append(it)
        }
        return SpannedString(builder)
    }

    /**
     * Also true when mode is null, because null is not equal to 0.
     */
    fun showStatus(): Boolean {
        return mode != 0
    }
}
