/*
 * Carries a reaction's type and post_id, while created and post_counts stay reassignable vars.
 */
package com.garletix.worldnoor.model

data class ReactResponseData(
    val type: String,
    var created: Boolean,
    var post_counts: PostCountsData?,
    val post_id: Int
)
