/*
 * Pairs a created place with an action string and Meta; every field is read-only.
 */
package com.garletix.worldnoor.model

data class CreatePlaceResponse (

	val action : String,
	val meta : Meta,
	val data : CreatePlaceDatum
)
