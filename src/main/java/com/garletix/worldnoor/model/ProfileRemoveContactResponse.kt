/*
 * Pairs action and meta with data typed Any, leaving its shape unspecified.
 */
package com.garletix.worldnoor.model

data class ProfileRemoveContactResponse (
    val action: String,
    val meta: Meta,
    val data: Any
)
