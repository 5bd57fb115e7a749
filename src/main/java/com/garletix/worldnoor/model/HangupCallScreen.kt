package com.garletix.worldnoor.model

/**
 * Holds a single flag, so as a data class two instances with equal isFromPush are equal.
 */
data class HangupCallScreen(
        val isFromPush: Boolean
)
