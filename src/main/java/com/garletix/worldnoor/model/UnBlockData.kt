/*
 * Holds an unblock payload whose single result string may be null.
 */
package com.garletix.worldnoor.model

data class UnBlockData(
	val result: String?
)
