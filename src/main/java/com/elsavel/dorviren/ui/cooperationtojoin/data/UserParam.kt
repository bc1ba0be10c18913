/*
 * Holds the ids and added flag passed together when handling franchise store customer data.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import androidx.annotation.Keep

@Keep
data class UserParam(
    /** 加盟店客户id */
    var franchiseStoreCustomerId: String? = null,
    /** 店长id */
    var shopManagerId: String? = null,
    /** 客服id */
    var customerServiceId: String? = null,

    var isAdded: Int,

    ) {

}
