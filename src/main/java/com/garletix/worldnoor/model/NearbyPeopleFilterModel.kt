/*
 * Carries a nearby-people filter (gender, an interest number and a map position) between Android
 * components by writing it into a Parcel and rebuilding it through the CREATOR companion.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class NearbyPeopleFilterModel(val gender:String?,var interest:Int = 0,var location:LatLng?) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order (gender, interest, location), and createFromParcel relies
     * on that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(gender)
            writeInt(interest)
            writeParcelable(location,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NearbyPeopleFilterModel> {
        override fun createFromParcel(parcel: Parcel): NearbyPeopleFilterModel {
            // Reads the fields back in the same order writeToParcel wrote them, so reordering
            // either side would put values in the wrong fields.
            return NearbyPeopleFilterModel(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readParcelable(NearbyPeopleFilterModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<NearbyPeopleFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
