/*
 * Holds a note record of eight nullable fields and sends it through Android Parcels with
 * hand-written code. writeToParcel and Creator.createFromParcel must handle fields in the same
 * order: three strings, a flagged delFlag, then four strings. CREATOR exposes the Creator as the
 * static field that the Parcelable framework looks up.
 */
package com.elsavel.dorviren.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowNotes(
        var content: String? = null,
        var createBy: String? = null,
        var createTime: String? = null,
        var delFlag: Int? = null,
        var id: String? = null,
        var matchBothSides: String? = null,
        var remarks: String? = null,
        var title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(content)
            writeString(createBy)
            writeString(createTime)
            // A presence flag precedes the nullable delFlag value
            val delFlag = delFlag
            // Writes 1 before a value and 0 alone for null, so null becomes 0 and 5 becomes 1 then
            // 5, and the reads that follow stay aligned.
            if (delFlag != null) {
                writeInt(1)
                writeInt(delFlag)
            } else {
                writeInt(0)
            }
            writeString(id)
            writeString(matchBothSides)
            writeString(remarks)
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FollowNotes> {
        override fun createFromParcel(parcel: Parcel): FollowNotes {
            // Arguments are positional, so reordering constructor parameters would silently swap
            // the string values.
            return FollowNotes(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Slots start null for the framework to fill.
         */
        override fun newArray(size: Int): Array<FollowNotes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowNotes> = Creator()
    }
}
