/*
 * Holds one franchise store dynamic post with mutable, defaulted fields; getPicture turns a null
 * dynamicPicture into an empty string.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import androidx.annotation.Keep

@Keep
data class News(
    var franchiseStoreMovingId: String? = "",
    var isSave: Int? = 0,

    var dynamicPictureWidth: String? = "",
    var dynamicPictureHeight: String? = "",
    var dynamicPicture: String? = "",
    var dynamicDescription: String? = ""
) {

    fun getPicture(): String {
        return dynamicPicture ?: ""
    }
}
