/*
 * A single country record with a numeric id, a display name and a code.
 */
package com.garletix.worldnoor.model

data class CountriesDatum (
	val id : Long,
	val name : String,
	val code : String
)
