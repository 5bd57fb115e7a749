/*
 * Wraps a list of competitions with an action string and a Meta.
 */
package com.garletix.worldnoor.model

data class CompetitionListResponse(
    val action: String,
    val meta: Meta,
    val data: java.util.ArrayList<Competition>
)
