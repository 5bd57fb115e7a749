/*
 * Carries a post's like and dislike counts along with its reaction data.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

/**
 * Gson fills reactionTypes from the JSON key reationsTypesMobile instead of the field's own name.
 */
data class PostCountsData(
        val simple_like_count:Double,
        var simple_dislike_count:Double,

        @b("reationsTypesMobile")
        var reactionTypes:ArrayList<ReactionsDataList>?,
        var isReaction: String?
)
