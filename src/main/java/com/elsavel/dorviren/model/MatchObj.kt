/*
 * Bundles a match record, another user's UserInfo and an optional list of FollowNotes into one
 * Parcelable. Nested objects are written inline by calling their own writeToParcel behind a 1/0
 * flag, so no class name is stored and createFromParcel must call each nested CREATOR directly, in
 * the same order. The list is written as a flag, then a count, then each element. Any change to
 * the parcel layout of MatchObjX, UserInfo or FollowNotes shifts every value read after it.
 */
package com.elsavel.dorviren.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MatchObj(
    var matchObj: MatchObjX? = null,
    var otherPeople: UserInfo? = null,
    var userFollowNotes: MutableList<FollowNotes>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable member is preceded by a presence flag
        val matchObj = this.matchObj
        if (matchObj != null) {
            parcel.writeInt(1)
            matchObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val otherPeople = this.otherPeople
        if (otherPeople != null) {
            parcel.writeInt(1)
            otherPeople.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val userFollowNotes = this.userFollowNotes
        if (userFollowNotes != null) {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to read; an empty
            // list writes 1, 0 and reads back as an empty list rather than null.
            parcel.writeInt(userFollowNotes.size)
            for (notes in userFollowNotes) {
                notes.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchObj> {
        override fun createFromParcel(parcel: Parcel): MatchObj {
            // A 0 flag was written with nothing after it, so the nested CREATOR is called only
            // when the flag is nonzero.
            val matchObj = if (parcel.readInt() != 0) MatchObjX.CREATOR.createFromParcel(parcel) else null
            val otherPeople = if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null
            var userFollowNotes: ArrayList<FollowNotes>? = null
            if (parcel.readInt() != 0) {
                // The list is presized to the count, and the loop counts down to zero reading one
                // FollowNotes per pass, so a count of 3 reads three elements.
                var size = parcel.readInt()
                val list = ArrayList<FollowNotes>(size)
                while (size != 0) {
                    list.add(FollowNotes.CREATOR.createFromParcel(parcel))
                    size--
                }
                userFollowNotes = list
            }
            return MatchObj(matchObj, otherPeople, userFollowNotes)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<MatchObj?> {
            return arrayOfNulls(size)
        }
    }
}
