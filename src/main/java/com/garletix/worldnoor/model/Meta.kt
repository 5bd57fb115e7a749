/*
 * Holds a numeric code, a mutable message and an optional is_public_posts_feed flag, and is
 * Java-Serializable.
 */
package com.garletix.worldnoor.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Meta(val code: Int, var message: String, val is_public_posts_feed: Boolean?) : Serializable
