/*
 * Holds one flag: whether the speaker is on.
 */
package com.garletix.worldnoor.model

data class SpeakerSettings(val isSpeakerEnabled: Boolean)
