/*
 * Five nullable movie text fields; @Parcelize generates its Parcelable code for Bundles and
 * Intents.
 */
package com.garletix.worldnoor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoviesModel(
    val title: String?,
    val url: String?,
    val link: String?,
    val pubDate: String?,
    val description: String?
) : Parcelable
