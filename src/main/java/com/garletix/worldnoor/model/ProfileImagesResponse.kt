/*
 * Pairs action and meta with a nullable list of image posts.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ProfileImagesResponse (
    val action: String,
    val meta: Meta,
    val data: ArrayList<ProfileImagesData>?)
