/*
 * Passes the post, starting-point and reply-to ids, plus a list index, when more replies are
 * requested.
 */
package com.garletix.worldnoor.listener

interface CommentLoadMoreListener {
    fun onLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId: Int, index: Int)
}
