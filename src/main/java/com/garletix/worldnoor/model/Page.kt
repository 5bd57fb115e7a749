/*
 * A likeable page carried between screens as a Parcelable. A parcel holds no field names, so
 * writeToParcel and CREATOR must list the eight fields in the same order. Otherwise an int or
 * string lands in the wrong field.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A page users can like. has_liked and is_admin are 1 for yes; has_liked and total_likes change
 * when the user likes or unlikes the page.
 */
data class Page(
    val id: Int,
    val title: String,
    val description: String?,
    val cover_file_path: String?,
    val profile_picture_path: String?,
    var total_likes: Int,
    var has_liked: Int,
    val is_admin: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
            // Title is read with !!, so a null string there throws; description and the two paths
            // may come back null.
            override fun createFromParcel(parcel: Parcel) = Page(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<Page>(size)
        }
    }

    /**
     * 0 means none of the fields is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(cover_file_path)
        out.writeString(profile_picture_path)
        out.writeInt(total_likes)
        out.writeInt(has_liked)
        out.writeInt(is_admin)
    }
}
