/*
 * Parcelable pair of a type name and a mutable status, defaulting to empty and zero, with fixed
 * JSON keys.
 */
package com.garletix.worldnoor.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubType(@b("type") val type: String = "",
                   @b("status") var status: Int = 0) : Parcelable
