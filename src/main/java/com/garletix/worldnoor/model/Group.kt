/*
 * Holds one group's details and makes it Parcelable so it can be passed between Android components
 * in a Parcel. writeToParcel writes all seventeen fields in constructor order, and CREATOR reads
 * them back in that same order. A Parcel carries no field names, so both lists must stay aligned
 * field for field.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class Group(
    val id: Int,
    val name: String,
    val description: String?,
    val category_id: Int,
    val cover_photo_path: String,
    val color_code : String?,
    val privacy : Int,
    val visibility: Int,
    val created_at: String,
    val total_members: Int,
    var is_member: Int,
    val is_admin: Int,
    val is_follower: Int,
    val category: String? = "",
    val member_request: String? = "",
    val searchSuggestionType: String?,
    val url_slug: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
            // Values are read by position. The `!!` on name, cover_photo_path and created_at
            // throws if a null was written there, while the other strings may come back null.
            override fun createFromParcel(parcel: Parcel) = Group(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Returns an array of nulls, sized as requested, for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<Group>(size)
        }
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must change createFromParcel the same way; flags
     * is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeInt(category_id)
        out.writeString(cover_photo_path)
        out.writeString(color_code)
        out.writeInt(privacy)
        out.writeInt(visibility)
        out.writeString(created_at)
        out.writeInt(total_members)
        out.writeInt(is_member)
        out.writeInt(is_admin)
        out.writeInt(is_follower)
        // category and member_request default to "" only when left out of the constructor; a round
        // trip keeps whatever value was written, null included.
        out.writeString(category)
        out.writeString(member_request)
        out.writeString(searchSuggestionType)
        out.writeString(url_slug)
    }
}
