/*
 * Group user record read from JSON that can cross Android components as a Parcelable:
 * writeToParcel writes the four fields, and Creator reads them back in the same order.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b

data class GroupUsers(
    @b("is_admin") val is_admin: Int,
    @b("user_id") val user_id: Int,
    @b("name") val name: String,
 @b("profile_image") val profile_image : String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_admin)
        parcel.writeInt(user_id)
        parcel.writeString(name)
        parcel.writeString(profile_image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupUsers> {
        override fun createFromParcel(parcel: Parcel): GroupUsers {
            // Reads must follow the write order: two ints, then name, then the nullable image; a
            // null name throws here.
            return GroupUsers(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupUsers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks for the Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupUsers> = Creator()
    }
}
