/*
 * Bundles a share reply: action string, Meta, and one SharePostDatum.
 */
package com.garletix.worldnoor.model

data class SharePostResponse(
    val action: String,
    val meta: Meta,
    val `data`: SharePostDatum
)
