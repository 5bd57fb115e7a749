/*
 * Reply envelope whose data field is a mutable list of page categories.
 */
package com.garletix.worldnoor.model

data class PageCategoriesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<PageCategory>
)
