package com.garletix.worldnoor.model

import com.microsoft.clarity.fg.b

/**
 * post may be null, so callers must check it before use.
 */
data class RealDetails(
    @b("post")
    val post: NewsFeedData?
)
