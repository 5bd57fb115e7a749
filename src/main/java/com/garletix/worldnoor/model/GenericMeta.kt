/*
 * Carries only a post id, stored as an Int named post_id.
 */
package com.garletix.worldnoor.model

data class GenericMeta(
    val post_id: Int
)
