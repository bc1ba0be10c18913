package com.elsavel.dorviren.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.Keep

/**
 * A member as the franchise matching lists show them: portrait (a stored path, callers make it a
 * URL), name, age, marital status, city and mode, the matching state (1 = failed).
 */
@Keep
data class UserInfo(
    var id: String? = null,
    var headPortrait: String? = null,
    var nickName: String? = null,
    var sex: String? = null,
    var age: String? = null,
    var maritalStatus: String? = null,
    var nowCity: String? = null,
    var mode: Int? = null
) : Parcelable {

    /**
     * Null parts are skipped, as in FranchiseMember: "28岁  未婚  杭州市".
     */
    fun displayUserInformation(): CharSequence {
        val builder = SpannableStringBuilder()
        age?.let {
            builder.append(it)
            builder.append("岁")
            builder.append("  ")
        }
        maritalStatus?.let {
            builder.append(it)
            builder.append("  ")
        }
        nowCity?.let {
            builder.append(it)
        }
        return SpannedString(builder)
    }

    /**
     * Written in constructor order, which createFromParcel reads back; mode has a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headPortrait)
        parcel.writeString(nickName)
        parcel.writeString(sex)
        parcel.writeString(age)
        parcel.writeString(maritalStatus)
        parcel.writeString(nowCity)
        val mode = this.mode
        if (mode != null) {
            parcel.writeInt(1)
            parcel.writeInt(mode)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
