/*
 * Pairs an action string and Meta with an ArrayList of NewsFeedData.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ResponseSearchViewAllPosts(
    val action: String,
    val meta: Meta,
    val data: ArrayList<NewsFeedData>
)
