/*
 * Records which message in which conversation was pinned, and by which user, as integer IDs.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class EmitPinMessageModel(
    val conversation_id: Int,
    val message_id: Int,
    val pinned_by: Int
) : Serializable
