/*
 * Serializable place record whose id, place, city, country id and address are all non-null.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class Places(
    val id:Long, val place:String, val city:String, val country_id:Long, val address:String
): Serializable
