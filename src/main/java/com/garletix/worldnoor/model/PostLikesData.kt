/*
 * One like on a post: who reacted and the reaction type.
 */
package com.garletix.worldnoor.model

data class PostLikesData(
    val id: Int,
    val user_id: Int,
    val post_id: Int,
    val type: String,
    val user: User
)
