package com.garletix.worldnoor.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image url into a view, with the given placeholder while loading and on error.
 */
object GlideDownloader {
    fun load(context: Context, imageView: ImageView, url: String?, placeholder: Int, error: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView)
    }
}
