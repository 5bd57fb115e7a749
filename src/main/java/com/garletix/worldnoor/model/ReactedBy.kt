/*
 * Describes one user's reaction to a message, with the reactor's name and image, and lets it pass
 * between Android components as a Parcelable or a Serializable.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ReactedBy(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val profile_image: String? = "",
    val message_id: Int,
    val reacted_by: Int,
    val reaction: String,
    val action: String,
) : Parcelable,Serializable {

    /**
     * Writes fields in declaration order; createFromParcel must read them in exactly this order
     * and type, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(profile_image)
        parcel.writeInt(message_id)
        parcel.writeInt(reacted_by)
        parcel.writeString(reaction)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactedBy> {
        /**
         * Reads fields back in writeToParcel's order; the !! on firstname, lastname, reaction and
         * action throws if one was null, while profile_image may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ReactedBy {
            return ReactedBy(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReactedBy?> {
            return arrayOfNulls(size)
        }
    }
}
