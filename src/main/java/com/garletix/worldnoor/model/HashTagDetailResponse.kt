package com.garletix.worldnoor.model

/**
 * Follows the same action, meta and data shape as the other responses, here carrying
 * HashTagDetailsData.
 */
data class HashTagDetailResponse(
        val action: String,                 //HashTag Detail
        val meta: Meta,                     //Default Meta
        val data: HashTagDetailsData
)
