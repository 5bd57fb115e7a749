/*
 * Carries one competition and its prizes between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and Creator.createFromParcel must read them back in
 * exactly that order. The companion's CREATOR is the static field Android looks up to rebuild the
 * object.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Competition(
    val id: Int,
    val name: String,
    val banner: String,
    val short_description: String,
    val description: String,
    val happening: String,
    val from_date: String,
    val to_date: String,
    val now : String,
    var has_joined: Boolean,
    val prizes : ArrayList<Prize>,
    var button_state : Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and the prize list is written as a count followed by each
     * prize, so the reader knows how many prizes to read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(banner)
        out.writeString(short_description)
        out.writeString(description)
        out.writeString(happening)
        out.writeString(from_date)
        out.writeString(to_date)
        out.writeString(now)
        out.writeInt(if(has_joined) 1 else 0)
        out.writeInt(prizes.size)
        prizes.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(button_state)
    }

    class Creator : Parcelable.Creator<Competition> {
        /**
         * Each !! holds because every string was written from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel) = Competition(
            id = parcel.readInt(),
            name = parcel.readString()!!,
            banner = parcel.readString()!!,
            short_description = parcel.readString()!!,
            description = parcel.readString()!!,
            happening = parcel.readString()!!,
            from_date = parcel.readString()!!,
            to_date = parcel.readString()!!,
            now = parcel.readString()!!,
            has_joined = parcel.readInt() != 0,
            prizes =  arrayListOf<Prize>().apply {
                // For a list of 2 prizes the count 2 comes first, so this reads exactly two prizes
                // before button_state.
                repeat(parcel.readInt()) {
                    add(Prize.CREATOR.createFromParcel(parcel))
                }
            },
            button_state = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Competition?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Competition> = Creator()
    }

}
