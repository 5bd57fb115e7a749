/*
 * Pairs a relation ID with its status string.
 */
package com.garletix.worldnoor.model

data class FamilyRelation(
    val id: Int,
    val status: String
)
