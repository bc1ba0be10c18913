/*
 * Holds one lawyer record of nullable strings plus an optional integer type, made Parcelable so it
 * can be passed between Android components. writeToParcel writes the ten fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order through the constructor,
 * so the two must always be changed together.
 */
package com.elsavel.dorviren.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LawyerProfile(
    var avatar: String? = null,
    var createTime: String? = null,
    var delFlag: String? = null,
    var id: String? = null,
    var image: String? = null,
    var lawyerProfile: String? = null,
    var name: String? = null,
    var paymentInformation: String? = null,
    var type: Int? = null,
    var userId: String? = null
) : Parcelable {

    /**
     * Strings are written with writeString, which records null itself, so only the Int field needs
     * an explicit marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(lawyerProfile)
        parcel.writeString(name)
        parcel.writeString(paymentInformation)
        // presence flag, then the value when present
        val type = this.type
        // A null type writes a single int 0, while a type of 5 writes 1 then 5.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LawyerProfile> {
        override fun createFromParcel(parcel: Parcel): LawyerProfile {
            // Constructor arguments follow the write order; the type slot reads the flag and reads
            // the value only when the flag is nonzero.
            return LawyerProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<LawyerProfile?> {
            return arrayOfNulls(size)
        }
    }
}
