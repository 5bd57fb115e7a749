/*
 * Serializable wrapper around one m, and serializing it works because m is itself Serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class message_to_be_edited(val m:m) : Serializable
