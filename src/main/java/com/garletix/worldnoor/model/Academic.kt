/*
 * Immutable, Serializable record of one academic entry: name, degree title, city, country id,
 * address and graduation date, all kept as text except the id fields.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class Academic (
    val id:Long,
    val name:String,
    val degree_title:String,
    val city_name:String,
    val country_id:Long,
    val address:String,
    val graduation_date:String
):Serializable
