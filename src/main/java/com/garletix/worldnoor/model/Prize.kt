/*
 * A prize is written as id then title, and CREATOR reads them back in that order. Swapping the
 * order on either side mixes the fields up.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A prize of a competition, written inside the Competition parcel.
 */
data class Prize(
    val id: Int,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prize> = object : Parcelable.Creator<Prize> {
            // A null title in the parcel throws at the !!.
            override fun createFromParcel(parcel: Parcel) = Prize(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Prize>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
    }
}
