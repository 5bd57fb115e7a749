package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * A video shown in the full-screen player, with its owner's name and picture and its posting time.
 */
data class PreviewVideoModel(
    val videOwnerName: String?,
    val videoOwnerImage: String?,
    val videoUrls: String,
    val time: String?,
    var eventId: String? = null
) : Serializable
