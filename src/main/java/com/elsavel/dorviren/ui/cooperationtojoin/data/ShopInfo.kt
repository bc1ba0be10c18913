/*
 * Holds one store record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel writes every constructor field in declaration order, and the private
 * Parcel constructor reads them back in that same order, so the two must always be edited
 * together. Nested customer-service, news and recommendation objects are written with their own
 * writeToParcel and rebuilt through their CREATOR objects. Three helpers turn stored image paths
 * into URLs through FileUtil.getImageUrl. The select flag is declared in the body, so it stays out
 * of equals, hashCode and copy and comes back false after unparcelling.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.elsavel.dorviren.util.FileUtil
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its field names from being stripped or renamed by code shrinking, which
 * matters because Gson matches JSON keys against the field names.
 */
@Keep
data class ShopInfo(
    val address: String? = null,
    val areas: String? = null,
    val city: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val currentTurnover: Double? = null,
    val customerServiceNickName: String? = null,
    val customerServiceUserAvatar: String? = null,
    val detailedCarousel: String? = null,
    val distance: String? = null,
    var favoritesMark: Boolean? = null,
    var favoritesMark1: Boolean? = null,
    val id: String? = null,
    val franchiseStoreId: String? = null,
    val isDelete: Int? = null,
    val isFirstWithdrawal: Int? = null,
    val latitude: String? = null,
    var likeCount: Int? = null,
    val longitude: String? = null,
    @SerializedName(
        value = "mainPicture", alternate = ["storeMainPicture"]
    )
    val mainPicture: String? = null,
    val nickName: String? = null,
    val province: String? = null,
    val servicePurposes: String? = null,
    val shopManager: String? = null,
    val shopOpeningTime: String? = null,
    val shopPhone: String? = null,
    val superiorInvitationCode: String? = null,
    val totalTurnover: Double? = null,
    val userAvatar: String? = null,
    val invitationCode: String? = null,
    val storeName: String? = null,
    val franchiseStoreCustomerService: FranchiseStoreCustomerService? = null,
    val franchiseStoreCustomerServiceList: List<FranchiseStoreCustomerService>? = null,
    val franchiseStoreMovingList: List<StoreNews>? = null,
    val franchiseStoreRecommendList: List<ShopRecommendation>? = null,
    val franchiseStoreShopManagerList: List<FranchiseStoreCustomerService>? = null
) : Parcelable {
    // UI selection state; not parcelled
    var select: Boolean = false


    // Builds the customer-service avatar URL from customerServiceUserAvatar, which may be null
    // when the JSON had no such key; the result is whatever FileUtil.getImageUrl returns for that
    // input.
    fun shopCustomerServiceImage(): String {
        return FileUtil.getImageUrl(customerServiceUserAvatar)
    }

    // Uses userAvatar, not customerServiceUserAvatar, so this image and the one above come from
    // different JSON keys.
    fun shopDianzhangImage(): String {
        return FileUtil.getImageUrl(userAvatar)
    }

    // mainPicture is filled from either the "mainPicture" or the "storeMainPicture" JSON key, so
    // this works for both response shapes.
    fun shopImage(): String {
        return FileUtil.getImageUrl(mainPicture)
    }

    // Nullable values are preceded by a presence flag (1 = present, 0 = null); lists also carry their size
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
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
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) FranchiseStoreCustomerService.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The element count is read only after the presence flag. A two-item list arrives as
            // 1, 2, item, item; an empty list arrives as 1, 0 and comes back as an empty list, not
            // null.
            val size = parcel.readInt()
            val list = ArrayList<FranchiseStoreCustomerService>(size)
            repeat(size) { list.add(FranchiseStoreCustomerService.CREATOR.createFromParcel(parcel)) }
            list
        } else null,
        if (parcel.readInt() != 0) {
            // Same layout as the list above, but each element is rebuilt by StoreNews.CREATOR, so
            // it must match what StoreNews writes.
            val size = parcel.readInt()
            val list = ArrayList<StoreNews>(size)
            repeat(size) { list.add(StoreNews.CREATOR.createFromParcel(parcel)) }
            list
        } else null,
        if (parcel.readInt() != 0) {
            // Each element must consume exactly the bytes ShopRecommendation writes, or every
            // later field would be read from the wrong position.
            val size = parcel.readInt()
            val list = ArrayList<ShopRecommendation>(size)
            repeat(size) { list.add(ShopRecommendation.CREATOR.createFromParcel(parcel)) }
            list
        } else null,
        if (parcel.readInt() != 0) {
            // Reads the shop-manager list with the same element type as the customer-service list;
            // it is last because it is the last field that writeToParcel writes.
            val size = parcel.readInt()
            val list = ArrayList<FranchiseStoreCustomerService>(size)
            repeat(size) { list.add(FranchiseStoreCustomerService.CREATOR.createFromParcel(parcel)) }
            list
        } else null
    )


    // The flags argument is not used, and nested objects are always written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(areas)
        parcel.writeString(city)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        // Example: currentTurnover 12.5 writes 1 then 12.5; null writes a single 0, and the reader
        // then skips the readDouble.
        if (currentTurnover != null) {
            parcel.writeInt(1)
            parcel.writeDouble(currentTurnover)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(customerServiceNickName)
        parcel.writeString(customerServiceUserAvatar)
        parcel.writeString(detailedCarousel)
        parcel.writeString(distance)
        // favoritesMark is a var, so Kotlin will not smart-cast the property; the local copy
        // allows the null check and also keeps the value fixed while it is written.
        val favoritesMark = this.favoritesMark
        if (favoritesMark != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int; the reader turns any non-zero value into true.
            parcel.writeInt(if (favoritesMark) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val favoritesMark1 = this.favoritesMark1
        if (favoritesMark1 != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (favoritesMark1) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(franchiseStoreId)
        // isDelete is a val, so it smart-casts directly without a local copy.
        if (isDelete != null) {
            parcel.writeInt(1)
            parcel.writeInt(isDelete)
        } else {
            parcel.writeInt(0)
        }
        if (isFirstWithdrawal != null) {
            parcel.writeInt(1)
            parcel.writeInt(isFirstWithdrawal)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(latitude)
        // likeCount is also a var and needs the same local copy as favoritesMark.
        val likeCount = this.likeCount
        if (likeCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(longitude)
        parcel.writeString(mainPicture)
        parcel.writeString(nickName)
        parcel.writeString(province)
        parcel.writeString(servicePurposes)
        parcel.writeString(shopManager)
        parcel.writeString(shopOpeningTime)
        parcel.writeString(shopPhone)
        parcel.writeString(superiorInvitationCode)
        if (totalTurnover != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalTurnover)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userAvatar)
        parcel.writeString(invitationCode)
        parcel.writeString(storeName)
        // The nested object is written inline with no length prefix, so the reader depends on
        // FranchiseStoreCustomerService reading back exactly what it writes here.
        if (franchiseStoreCustomerService != null) {
            parcel.writeInt(1)
            franchiseStoreCustomerService.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Writes the flag, then the size, then each element, matching the read block that presizes
        // its ArrayList from that count.
        if (franchiseStoreCustomerServiceList != null) {
            parcel.writeInt(1)
            parcel.writeInt(franchiseStoreCustomerServiceList.size)
            for (service in franchiseStoreCustomerServiceList) {
                service.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (franchiseStoreMovingList != null) {
            parcel.writeInt(1)
            parcel.writeInt(franchiseStoreMovingList.size)
            for (news in franchiseStoreMovingList) {
                news.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (franchiseStoreRecommendList != null) {
            parcel.writeInt(1)
            parcel.writeInt(franchiseStoreRecommendList.size)
            for (recommendation in franchiseStoreRecommendList) {
                recommendation.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (franchiseStoreShopManagerList != null) {
            parcel.writeInt(1)
            parcel.writeInt(franchiseStoreShopManagerList.size)
            for (service in franchiseStoreShopManagerList) {
                service.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // 0 means no special objects such as file descriptors are included in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel hands the whole parcel to the private constructor; newArray returns an
    // array of the requested length filled with nulls.
    class Creator : Parcelable.Creator<ShopInfo> {
        override fun createFromParcel(parcel: Parcel): ShopInfo {
            return ShopInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShopInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfo> = Creator()
    }


}
