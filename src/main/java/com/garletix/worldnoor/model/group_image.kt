/*
 * Data class wrapping a single non-null group_image string, so two instances are equal when the
 * strings match.
 */
package com.garletix.worldnoor.model

data class group_image(val group_image: String)
