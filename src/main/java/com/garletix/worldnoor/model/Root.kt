package com.garletix.worldnoor.model

import com.microsoft.clarity.fg.b

/**
 * messageToBeEdited is nullable, so every reader must handle its absence explicitly.
 */
data class Root(
    @b("message_to_be_edited")
    val messageToBeEdited: message_to_be_edited?
)
