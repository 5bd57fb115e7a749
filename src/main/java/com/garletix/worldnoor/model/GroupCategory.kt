/*
 * One group category with its id, display name and image path.
 */
package com.garletix.worldnoor.model

data class GroupCategory(
        val id: Int,
        val name: String,
        val image_path: String
)
