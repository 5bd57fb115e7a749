/*
 * Holds a single flag telling whether muting is on.
 */
package com.garletix.worldnoor.model

data class MuteSettings(
    val isMuted: Boolean
)
