/*
 * Immutable record of one created place: numeric id, name, city, country id and address.
 */
package com.garletix.worldnoor.model

data class CreatePlaceDatum (

	val id : Long,
	val place : String,
	val city : String,
	val country_id : String,
	val address : String
)
