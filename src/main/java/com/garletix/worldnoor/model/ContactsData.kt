/*
 * Holds one contact with a selection flag and a blocked flag, and writes it to a Parcel and
 * rebuilds it by reading the same fields in the same order.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class ContactsData (
    val id: Int,
    var firstname: String,
    var lastname: String,
    var profile_image: String?,
    var email: String?,
    var latest_conversation_id: Int?,
    var isSelected: Boolean = true,
    var is_blocked_by_me: Boolean = false
):Parcelable
{
    // The field order here must match the reads in createFromParcel exactly, because a mismatch
    // shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(profile_image)
        parcel.writeString(email)
        // A presence flag precedes the optional conversation id
        val latestConversationId = latest_conversation_id
        if (latestConversationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(latestConversationId)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (is_blocked_by_me) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactsData> {
        override fun createFromParcel(parcel: Parcel): ContactsData {
            // Both names are non-null, so a null string read back for firstname or lastname
            // throws.
            return ContactsData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) false else true
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ContactsData?> {
            return arrayOfNulls(size)
        }
    }

}
