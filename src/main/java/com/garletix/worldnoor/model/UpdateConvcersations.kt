/*
 * Carries required token and last_updated strings, with optional page and per_page values.
 */
package com.garletix.worldnoor.model

data class UpdateConvcersations(
    val token:String,
    val last_updated:String,
    val page:String?,
    val per_page:String?
)
