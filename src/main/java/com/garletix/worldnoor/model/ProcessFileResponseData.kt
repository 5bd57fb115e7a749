/*
 * Serializable result for one processed item: a success flag and its hash string.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class ProcessFileResponseData(
	val success: Boolean,
	val hash: String
) : Serializable
