/*
 * Pairs a status id with its text; without @SerializedName, JSON keys match property names.
 */
package com.garletix.worldnoor.model

data class RelationshipStatus(
    val id: Int,
    val status: String
)
