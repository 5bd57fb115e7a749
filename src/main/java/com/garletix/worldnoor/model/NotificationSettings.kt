/*
 * Holds notification settings as a Gson-mapped list of header types plus one aggregate setting,
 * and flattens them into a Parcel as a count, each header in turn, then the aggregate.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b
import kotlinx.parcelize.parcelableCreator

data class NotificationSettings(
    @b("headers")
    val headers: List<Type> = listOf(),
    @b("allNotifications")
    var allNotifications: SubType = SubType()
): Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Type>().apply {
            // Reads the count written first by writeToParcel, so the read order here must match
            // the write order exactly.
            repeat(parcel.readInt()) {
                add(Type.CREATOR.createFromParcel(parcel))
            }
        },
        parcelableCreator<SubType>().createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the Parcel constructor how many headers follow.
        out.writeInt(headers.size)
        headers.forEach { it.writeToParcel(out, flags) }
        allNotifications.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NotificationSettings> {
        override fun createFromParcel(parcel: Parcel) = NotificationSettings(parcel)
        override fun newArray(size: Int): Array<NotificationSettings?> = arrayOfNulls(size)
    }
}
