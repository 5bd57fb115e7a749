/*
 * Bundles an action string with a Meta value and a group_image value.
 */
package com.garletix.worldnoor.model

data class GroupImageUploadModel(
    val action: String,
    val meta: Meta,
    val data: group_image
)
