/*
 * Holds a store news post and makes it Parcelable by hand. writeToParcel writes the seven strings
 * in constructor order and CREATOR reads them back in that same order, so both must change
 * together. time() and picture derive display values.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.elsavel.dorviren.util.FileUtil

@Keep
data class StoreNews(
    //创建人
    val createBy: String? = null,
    //创建时间
    val createTime: String? = null,
    //修改时间
    val updateTime: String? = null,
    //动态文字说明
    val dynamicDescription: String? = null,
    //动态图片
    val dynamicPicture: String? = null,
    val franchiseStoreId: String? = null,
    val id: String? = null
) : Parcelable {
    /**
     * Returns updateTime unless it is null or empty, otherwise createTime.
     */
    fun time(): String? {
        return if (updateTime.isNullOrEmpty()) createTime else updateTime
    }

    /**
     * Has no backing field, so FileUtil.getImageUrl runs again on every read.
     */
    val picture: String
        get() = FileUtil.getImageUrl(dynamicPicture)

    companion object CREATOR : Parcelable.Creator<StoreNews> {
        override fun createFromParcel(parcel: Parcel): StoreNews {
            // Positional reads must follow the writeString order in writeToParcel exactly.
            return StoreNews(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreNews?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(dynamicDescription)
        parcel.writeString(dynamicPicture)
        parcel.writeString(franchiseStoreId)
        parcel.writeString(id)
    }
}
