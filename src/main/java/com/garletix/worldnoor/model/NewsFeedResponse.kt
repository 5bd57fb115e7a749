/*
 * Holds an action, meta data and nullable feed entries, Java-Serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable
import java.util.ArrayList

data class NewsFeedResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<NewsFeedData>?
) : Serializable
