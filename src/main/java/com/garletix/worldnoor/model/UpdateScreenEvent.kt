/*
 * Carries five nullable call details with no defaults, so every value must be passed.
 */
package com.garletix.worldnoor.model

data class UpdateScreenEvent(
    val calleeName: String?,
    val isVideo: Boolean?,
    val image: String?,
    val initiator: Boolean?,
    val isFirstCall: Boolean?
)
