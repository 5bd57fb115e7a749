/*
 * Groups an action string, Meta, and an unblock payload that may be absent.
 */
package com.garletix.worldnoor.model

data class UnBlockUserResponse(
	val action: String,
	val meta: Meta,
	val data: UnBlockData?
)
