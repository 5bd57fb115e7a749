/*
 * Top-level Gson model mapping only the "rss" key to a nullable Rss.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class NewsModel(
    @b("rss") var rss: Rss?
)
