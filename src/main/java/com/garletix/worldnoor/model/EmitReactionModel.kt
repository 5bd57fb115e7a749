/*
 * One user's reaction to a message in a conversation; name and profile_image default to empty
 * strings, not null.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class EmitReactionModel (
    val conversation_id: Int,
    val message_id: Int,
    val reacted_by: Int,
    val reaction: String,
    val name: String? = "",
    val profile_image: String? = ""
    ) : Serializable
