/*
 * Holds a nullable list of integers with an optional action and meta.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class VisitedInRedis(
    val data: ArrayList<Int>?,
    val action: String?,
    val meta: Meta?
)
