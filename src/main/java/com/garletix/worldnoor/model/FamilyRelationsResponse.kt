/*
 * Pairs an action string and Meta with a list of FamilyRelation entries.
 */
package com.garletix.worldnoor.model

data class FamilyRelationsResponse(val action: String, val meta: Meta, val data: ArrayList<FamilyRelation>)
