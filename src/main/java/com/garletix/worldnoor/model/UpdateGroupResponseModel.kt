/*
 * Groups an action string, Meta, and a Group that is never null.
 */
package com.garletix.worldnoor.model

data class UpdateGroupResponseModel(
    val action: String,
    val meta: Meta,
    val data: Group
)
