/*
 * Carries a connection status, with defaults so callers can pass only the status.
 */
package com.garletix.worldnoor.model

data class ConnectionStatusEvent(
    val status: String,
    val isFromReconnecting: Boolean = false,
    val timeWhenCallStarted: Long = 0

)
