/*
 * A named type with a mutable status and a list of SubType entries, written to and read from an
 * Android Parcel by hand. The reader must consume fields in the same order the writer emits them:
 * name, status, subtype count, then each subtype.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class Type(
        @b("name")
        val name: String = "",
        @b("status")
        var status: Int = 0,
        @b("subtypes")
        val subtypes: List<SubType> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(status)
        // Subtypes are written as a count followed by each entry
        parcel.writeInt(subtypes.size)
        for (subtype in subtypes) {
            subtype.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            // The !! throws if the parcel yields a null string, which happens if writer and reader
            // fall out of step.
            val name = parcel.readString()!!
            val status = parcel.readInt()
            val count = parcel.readInt()
            val subtypes = ArrayList<SubType>(count)
            for (i in 0 until count) {
                // A count of 3 reads three SubType entries in order, each through SubType's own
                // generated creator.
                subtypes.add(parcelableCreator<SubType>().createFromParcel(parcel))
            }
            return Type(name, status, subtypes)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
