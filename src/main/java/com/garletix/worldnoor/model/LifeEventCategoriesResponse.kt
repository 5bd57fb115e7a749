/*
 * Holds an action, a Meta and the list of life event categories.
 */
package com.garletix.worldnoor.model

data class LifeEventCategoriesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<LifeEventCategory>
)
