/*
 * Envelope holding action, meta and a list of RelationshipStatus entries.
 */
package com.garletix.worldnoor.model

data class RelationshipStatusesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<RelationshipStatus>
)
