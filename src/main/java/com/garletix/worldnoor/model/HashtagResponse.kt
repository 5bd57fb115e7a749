package com.garletix.worldnoor.model

/**
 * Differs from HashTagDetailResponse: data is HashTags, whose fields are required rather than
 * defaulted.
 */
data class HashtagResponse(
        val action: String,
        val meta: Meta,
        val data: HashTags
)
