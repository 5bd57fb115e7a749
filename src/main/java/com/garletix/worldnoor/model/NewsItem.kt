/*
 * Describes one news entry whose link, date, title and category come from the matching Gson keys.
 */
package com.garletix.worldnoor.model

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName as b

/**
 * The other fields keep their own names; isLoaded starts false and drawable starts null.
 */
data class NewsItem(
        @b("link") var link: String,
        @b("pubDate") var pubDate: String,
        @b("title") var title: String,
        @b("category") var itemCategory: ItemCategory?,
        var img_icon: String? = null,
        var image: String,
        var isLoaded:Boolean=false,
        var drawable: Bitmap? = null
)
