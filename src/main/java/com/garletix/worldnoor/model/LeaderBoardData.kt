/*
 * Holds a leaderboard list, a separate myScore entry and a participant count, and moves them
 * through an Android Parcel. The list is written as its size followed by each entry, then myScore,
 * then the count. createFromParcel reads them back in this same order, so the two sides must
 * change together.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b

data class LeaderBoardData(
    @b(value = "leaderBoard")
    val leaderBoard : ArrayList<LeaderBoardScore>,
    @b(value = "myScore")
    val myScore: LeaderBoardScore,
    @b(value = "totalParticipants")
    val totalParticipants: String
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many entries to read; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(leaderBoard.size)
        for (score in leaderBoard){
            score.writeToParcel(parcel,flags)
        }
        myScore.writeToParcel(parcel, flags)
        parcel.writeString(totalParticipants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardData> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardData {
            val readInt = parcel.readInt()
            val  pandaList = ArrayList<LeaderBoardScore>(readInt)
            for (i in 0 until readInt) {
                pandaList.add(LeaderBoardScore.CREATOR.createFromParcel(parcel) )
            }
            // totalParticipants is read last and forced non-null with !!, so a null string in that
            // slot throws here.
            return LeaderBoardData(pandaList,
                    LeaderBoardScore.CREATOR.createFromParcel(parcel), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardData?> {
            return arrayOfNulls(size)
        }
    }

}
