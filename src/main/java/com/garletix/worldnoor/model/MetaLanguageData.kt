/*
 * Immutable record of an id, a name and a code, with no Parcelable or Serializable support.
 */
package com.garletix.worldnoor.model

import androidx.annotation.Keep

@Keep
data class MetaLanguageData(
    val id: Int,
    val name: String,
    val code: String
)
