/*
 * Holds one event record linking a user to a competition, with timestamps, and implements
 * Parcelable by hand: writeToParcel writes six strings and CREATOR reads them back.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class EventData(
    val id: String,
    val user_id: String,
    val competition_id: String,
    val deleted_at: String?,
    val created_at: String,
    val updated_at: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel exactly, or every value
     * shifts into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(user_id)
            writeString(competition_id)
            writeString(deleted_at)
            writeString(created_at)
            writeString(updated_at)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventData> {
        override fun createFromParcel(parcel: Parcel): EventData {
            // Every read except deleted_at is asserted non-null, so a null in any other position
            // throws NullPointerException.
            return EventData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EventData?> {
            return arrayOfNulls(size)
        }
    }
}
