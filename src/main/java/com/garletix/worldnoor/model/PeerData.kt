/*
 * Carries one peer's call identifiers, list position and video flag, all read-only.
 */
package com.garletix.worldnoor.model

data class PeerData(
    val position: Int,
    val userId: String,
    val chatId: String,
    val callId: String,
    val isVideo: Boolean,
    val socketId: String,
    val sessionId: String
)
