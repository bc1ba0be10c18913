/*
 * Holds one titled condition entry with styled Spanned content, an expanded flag defaulting to
 * false, and an integer image value; only the title is read-only.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity

import android.text.Spanned
import androidx.annotation.Keep

@Keep
data class Condition(
    val title: String,
    var content: Spanned,
    var expansion: Boolean = false,
    var img: Int
)
