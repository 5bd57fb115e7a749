/*
 * Pairs a token string with a convo_id, both kept as strings.
 */
package com.garletix.worldnoor.model

data class UserAddedToConvo(val token: String, val convo_id: String)
