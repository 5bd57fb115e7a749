/*
 * Holds one leaderboard row and writes it to a Parcel as seven strings in field order.
 * createFromParcel reads them back in the same order, and LeaderBoardData nests these rows inside
 * its own parcel.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class LeaderBoardScore(
    val name: String,
    val score: String,
    val rank: String,
    val profile_image: String,
    val city: String?,
    val country: String?,
    var user_id :String
):Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(score)
        parcel.writeString(rank)
        parcel.writeString(profile_image)
        // city and country may be null; writeString stores the null, and readString returns it as
        // null.
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardScore> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardScore {
            // Every field except city and country is asserted non-null with !!, so a null in any
            // other slot throws on read.
            return LeaderBoardScore(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardScore?> {
            return arrayOfNulls(size)
        }
    }


}
