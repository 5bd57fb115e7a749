package com.garletix.worldnoor.model

import com.microsoft.clarity.fg.b

/**
 * rss is nullable, so callers must handle a model with no Rss content.
 */
data class NewsModel(
    @b("rss") var rss: Rss?
)
