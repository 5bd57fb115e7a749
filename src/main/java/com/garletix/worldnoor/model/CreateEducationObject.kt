/*
 * An education record in which country_id and graduation_date are strings while id is a Long.
 */
package com.garletix.worldnoor.model

data class CreateEducationObject (
	val id : Long,
	val name : String,
	val degree_title : String,
	val city_name : String,
	val country_id : String,
	val address : String,
	val graduation_date : String
)
