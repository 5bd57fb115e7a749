/*
 * Wraps a single mutable session id string in a data class.
 */
package com.garletix.worldnoor.model

data class EmitLastPacketSentModel(
    var session_id: String
)
