/*
 * Groups an action, a Meta and a nullable StoriesList array into one Serializable object.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class StoriesSearchResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<StoriesList>?
):Serializable {}
