/*
 * Pairs a token string with an integer mute value.
 */
package com.garletix.worldnoor.model

data class MuteGroupTokenBody(
    val token: String,
    val mute: Int
)
