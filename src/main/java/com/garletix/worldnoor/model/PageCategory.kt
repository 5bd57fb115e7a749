/*
 * A page category with an id and a name, where the nullable parent_id means a category may have no
 * parent.
 */
package com.garletix.worldnoor.model

data class PageCategory(
    val id: Int,
    val name: String,
    val parent_id: Int?
)
