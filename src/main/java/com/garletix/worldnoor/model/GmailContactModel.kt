/*
 * Contact with an optional name, a required email and a mutable selection flag, made Parcelable by
 * hand for passing between Android components.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class GmailContactModel(
    val name: String?,
    val email: String,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Write order must match createFromParcel's read order: name, email, then flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeInt(if (isSelected) 1 else 0) // Converts boolean to int
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GmailContactModel> {
        override fun createFromParcel(parcel: Parcel): GmailContactModel {
            // The !! on email throws if a null was written there; any nonzero int reads back as
            // selected.
            return GmailContactModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GmailContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
