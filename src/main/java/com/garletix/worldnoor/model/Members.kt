/*
 * Holds one member's id, names, optional username and profile image, and online and admin flags.
 * It implements Parcelable by hand so instances can be passed through Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, or values
 * land in the wrong fields.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class Members(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val username: String?,
    val profile_image: String?,
    val is_online: Boolean,
    val is_admin: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(firstname)
        out.writeString(lastname)
        out.writeString(username)
        out.writeString(profile_image)
        // Each flag is written as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (is_online) 1 else 0)
        out.writeInt(if (is_admin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Members> {
        override fun createFromParcel(parcel: Parcel): Members {
            // Reads follow the write order exactly; the two name reads use !!, so a null there
            // throws instead of building a Members.
            return Members(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Members?> {
            return arrayOfNulls(size)
        }
    }
}
