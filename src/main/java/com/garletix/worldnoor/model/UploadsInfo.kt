/*
 * Carries a nullable name and size that can be written to and rebuilt from an Android Parcel
 * through the CREATOR field.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable

data class UploadsInfo(val name: String?, val size: String?) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name);
        dest.writeString(size);

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadsInfo> = object : Parcelable.Creator<UploadsInfo> {
            override fun createFromParcel(parcel: Parcel): UploadsInfo {
                // The two reads must keep the order of the writes in writeToParcel. Swapping
                // either order would put size into name.
                return UploadsInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<UploadsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
