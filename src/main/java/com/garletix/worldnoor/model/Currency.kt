/*
 * Describes one currency by numeric id, name and symbol, and is Serializable for Java
 * serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class Currency(
    val id: Long,
    val name: String,
    val symbol: String
):Serializable
