/*
 * Serializable value class holding one Int id, which lets it sit inside other Serializable
 * objects.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class m(
        val id:Int): Serializable
