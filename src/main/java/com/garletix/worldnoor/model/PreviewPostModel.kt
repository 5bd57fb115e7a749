package com.garletix.worldnoor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A media item picked for a post or comment. status is "NEW_FILES" for a picked file and
 * "OLD_FILES" for one the post already has; languageId is -1 until a language is chosen.
 */
@Parcelize
data class PreviewPostModel(
    var url: String,
    var type: String,
    var languageId: Int,
    var status: String,
    var thumbnail: String? = null,
    var name: String? = null
) : Serializable, Parcelable
