/*
 * Wraps a single integer color value in an immutable data holder.
 */
package com.garletix.worldnoor.model

data class BackgroundModel(
    val color: Int
)
