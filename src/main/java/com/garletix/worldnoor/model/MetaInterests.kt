/*
 * Pairs an action and a Meta with an Interests list; Serializable, so Interests must be
 * serializable too.
 */
package com.garletix.worldnoor.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetaInterests(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Interests>
): Serializable
