/*
 * Holds an integer code and an action string, and is Serializable so instances can go through Java
 * serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class MediaMeta(
    val code: Int,
    val action: String
    ):Serializable
