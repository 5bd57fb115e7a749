/*
 * Wraps one already-loaded Android Drawable rather than a path or URL.
 */
package com.garletix.worldnoor.model

import android.graphics.drawable.Drawable

data class ImageBackgroundModel(
    val image: Drawable
)
