/*
 * Holds eight nullable fields of a match record and makes them Parcelable. Fields are written and
 * read in declaration order, with the Int delFlag preceded by a presence flag. Because MatchObj
 * embeds this layout inline, any change here also changes MatchObj's parcel layout.
 */
package com.elsavel.dorviren.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MatchObjX(
    var createBy: String? = null,
    var createTime: String? = null,
    var delFlag: Int? = null,
    var id: String? = null,
    var invitedUserId: String? = null,
    var matchBothSides: String? = null,
    var operatingType: String? = null,
    var requestUserId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        // presence flag, then the value when present
        val delFlag = this.delFlag
        // A null delFlag writes a single int 0; a delFlag of 1 writes 1 then 1.
        if (delFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(delFlag)
        } else {
            parcel.writeInt(0)
        }
        // These strings follow the flag-and-value ints, so the reader must consume the flag before
        // it reads id.
        parcel.writeString(id)
        parcel.writeString(invitedUserId)
        parcel.writeString(matchBothSides)
        parcel.writeString(operatingType)
        parcel.writeString(requestUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchObjX> {
        override fun createFromParcel(parcel: Parcel): MatchObjX {
            // Argument order mirrors the write order; the third argument reads the flag, then the
            // value only when the flag is nonzero.
            return MatchObjX(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<MatchObjX?> {
            return arrayOfNulls(size)
        }
    }
}
