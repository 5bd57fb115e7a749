/*
 * Pairs an action and a Meta with a nullable list of ProfileVideosData.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ProfileVideosResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<ProfileVideosData>?
)
