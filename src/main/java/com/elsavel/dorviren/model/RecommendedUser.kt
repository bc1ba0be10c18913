/*
 * Holds one recommended user's profile and builds two display texts from it. displayInfo joins
 * age, marital status and city into one line, and displayTip picks a wording and a colored
 * highlight from type. Both methods build in a SpannableStringBuilder and return an immutable
 * SpannedString copy.
 */
package com.elsavel.dorviren.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import androidx.annotation.Keep

@Keep
data class RecommendedUser(
    var age: String? = null,
    var headPortrait: String? = null,
    var maritalStatus: String? = null,
    var nickName: String? = null,
    var nowCity: String? = null,
    var type: Int = 0,// (1 好友 2 VIP)
    var isAttention: Int? = null,// 是否关注用户
    var imAccid: String? = null,
    var vipLevel: String? = null,
) {
    /**
     * Each null field is skipped together with its suffix. For example, age "25", maritalStatus
     * null and nowCity "C" give "25岁  C", and all-null fields give empty text.
     */
    fun displayInfo(): CharSequence {
        return SpannableStringBuilder().apply {
            age?.let {
                append(it.toString())
                append("岁  ")
            }
            maritalStatus?.let {
                append(it)
                append("  ")
            }
            nowCity?.let {
                append(it)
            }
        }.run { SpannedString(this) }
    }

    /**
     * Any type other than 1 or 2 takes the last branch, which has no leading phrase and a
     * different closing line.
     */
    fun displayTip(): CharSequence {
        return SpannableStringBuilder().apply {
            if (type == 1) {
                append("和你匹配的")
                var foregroundColor = Color.parseColor("#FF9F78F8")
                // Arguments are evaluated left to right, so length is read before append, and
                // append returns the builder, whose new length marks the end. "和你匹配的" is 5 chars,
                // so "好友" gets span 5..7. INCLUSIVE_EXCLUSIVE leaves the later "在线…" uncolored.
                setSpan(
                    ForegroundColorSpan(foregroundColor),
                    length,
                    append("好友").length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("在线\n快去交个朋友吧~")
            } else if (type == 2) {
                append("和你匹配的")
                var foregroundColor = Color.parseColor("#FF9F78F8")
                // Same pattern: "VIP会员" gets span 5..10.
                setSpan(
                    ForegroundColorSpan(foregroundColor),
                    length,
                    append("VIP会员").length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("在线\n快去交个朋友吧~")
            } else {
                var foregroundColor = Color.parseColor("#FF9F78F8")
                // Nothing is appended first, so "VIP HN会员" gets span 0..8.
                setSpan(
                    ForegroundColorSpan(foregroundColor),
                    length,
                    append("VIP HN会员").length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("在线，邀请你聊天\n快去交个朋友吧~")
            }
        }.run { SpannedString(this) }
    }
}
