/*
 * Carries a like-count update for a post that arrives over a socket.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class LikeCountUpdateSocketResponse(
    @b("doer_id")
    val user_id: Int,
    val isReaction: String?,
    val likesCount: Int,
    val post_id: Int?,
    @b("reationsTypesMobile")
    val reactionsTypesMobile: ArrayList<ReactionsDataList>?
)
