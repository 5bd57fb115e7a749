/*
 * Holds an interest's id and name, plus a mutable isSeleted flag, and is Serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class Interests(
    val id: Long,
    val name: String,
    var isSeleted: Boolean = false
) : Serializable
