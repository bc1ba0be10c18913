/*
 * Holds a recommendation post together with the recommending user's profile fields and makes it
 * Parcelable by hand. writeToParcel writes the thirteen string properties in constructor order,
 * and CREATOR reads them back positionally in that same order. Adding, removing or reordering a
 * property therefore needs matching edits in both places. time() and userHead() derive display
 * values from the raw fields.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.elsavel.dorviren.util.FileUtil

@Keep
data class ShopRecommendation(
    //创建人
    val createBy: String? = null,
    //创建时间
    val createTime: String? = null,
    //修改时间
    val updateTime: String? = null,
    //动态文字说明
    var dynamicDescription: String? = null,
    //用户动态
    var dynamicPicture: String? = null,
    //推荐门店
    val franchiseStoreId: String? = null,
    val id: String? = null,
    var recommendUserId: String? = null,
    var userAge: String? = null,
    var userHeadPortrait: String? = null,
    var userMaritalStatus: String? = null,
    var userNickName: String? = null,
    var userNowCity: String? = null
) : Parcelable {
    /**
     * Prefers the edit time: if updateTime is null or empty it falls back to createTime, which may
     * itself be null, so updateTime "" with createTime set returns createTime.
     */
    fun time(): String? {
        return if (updateTime.isNullOrEmpty()) createTime else updateTime
    }

    /**
     * Returns whatever FileUtil.getImageUrl builds from userHeadPortrait, even when that field is
     * null.
     */
    fun userHead(): String {
        return FileUtil.getImageUrl(userHeadPortrait)
    }

    companion object CREATOR : Parcelable.Creator<ShopRecommendation> {
        override fun createFromParcel(parcel: Parcel): ShopRecommendation {
            // Each readString feeds the next constructor parameter, so the nth read matches the
            // nth writeString below, and a null that was written comes back as null.
            return ShopRecommendation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework uses this null-filled array when unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<ShopRecommendation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is unused, and this write order is the layout createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(dynamicDescription)
        parcel.writeString(dynamicPicture)
        parcel.writeString(franchiseStoreId)
        parcel.writeString(id)
        parcel.writeString(recommendUserId)
        parcel.writeString(userAge)
        parcel.writeString(userHeadPortrait)
        parcel.writeString(userMaritalStatus)
        parcel.writeString(userNickName)
        parcel.writeString(userNowCity)
    }
}
