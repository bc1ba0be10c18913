/*
 * Holds one customer service record tied to a franchise store, with every field nullable and
 * defaulting to null, and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel
 * go through the fields in the same constructor order. Strings go straight through writeString and
 * readString. The Boolean favoritesMark and the Int fields isAgree and likeCount are each stored
 * as a presence int, followed by the value only when one is present. Adding, removing or
 * reordering a parameter needs the matching change in both methods, or every later read lands on
 * the wrong field.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.elsavel.dorviren.util.FileUtil

/**
 * 专属客服.
 */
@Keep
data class FranchiseStoreCustomerService(
    val address: String? = null,
    val areas: String? = null,
    val city: String? = null,
    val createTime: String? = null,
    val customerServiceAvatar: String? = null,
    val customerServiceNickname: String? = null,
    val distance: String? = null,
    /**
     * 我的：是否已收藏：false 否  true是
     */
    val favoritesMark: Boolean? = null,

    val franchiseStoreId: String? = null,
    val id: String? = null,
    val imAccid: String? = null,
    val imName: String? = null,
    val imToken: String? = null,
    val isAgree: Int? = null,
    val likeCount: Int? = null,
    val mainPicture: String? = null,
    val nickName: String? = null,
    val province: String? = null,
    val shopOpeningTime: String? = null,
    val storeName: String? = null,
    val userAvatar: String? = null,
    val userHeadPortrait: String? = null,
    val userId: String? = null,
    val userNickName: String? = null
) : Parcelable {
    /**
     * Builds the image URL from customerServiceAvatar only; mainPicture, userAvatar and
     * userHeadPortrait are not used here.
     */
    fun getPicture(): String {
        return FileUtil.getImageUrl(customerServiceAvatar)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(areas)
        parcel.writeString(city)
        parcel.writeString(createTime)
        parcel.writeString(customerServiceAvatar)
        parcel.writeString(customerServiceNickname)
        parcel.writeString(distance)
        // Nullable values are written as a presence flag followed by the value
        val favoritesMark = this.favoritesMark
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so the
        // reader can tell whether a second int follows.
        if (favoritesMark != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (favoritesMark) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(franchiseStoreId)
        parcel.writeString(id)
        parcel.writeString(imAccid)
        parcel.writeString(imName)
        parcel.writeString(imToken)
        // An isAgree of 0 writes 1 then 0, which stays distinct from null, written as a single 0.
        val isAgree = this.isAgree
        if (isAgree != null) {
            parcel.writeInt(1)
            parcel.writeInt(isAgree)
        } else {
            parcel.writeInt(0)
        }
        val likeCount = this.likeCount
        if (likeCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mainPicture)
        parcel.writeString(nickName)
        parcel.writeString(province)
        parcel.writeString(shopOpeningTime)
        parcel.writeString(storeName)
        parcel.writeString(userAvatar)
        parcel.writeString(userHeadPortrait)
        parcel.writeString(userId)
        parcel.writeString(userNickName)
    }

    /**
     * Zero tells Parcelable that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FranchiseStoreCustomerService> {
        /**
         * Arguments are positional; each optional field reads its presence int first and reads the
         * value int only when that flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): FranchiseStoreCustomerService {
            return FranchiseStoreCustomerService(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives an all-null array of the requested size for code that unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<FranchiseStoreCustomerService?> {
            return arrayOfNulls(size)
        }
    }

}
