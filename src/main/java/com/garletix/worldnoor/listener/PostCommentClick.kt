/*
 * Callbacks from comment views that post, edit or reply to comments with a body, an audio file and
 * an identifier.
 */
package com.garletix.worldnoor.listener

import android.view.View

interface PostCommentClick {
    fun postCommentClick(view: View?, position: Int, body: String, audioFile: String, identifier: String)
    fun editComment(position: Int, body: String, identifier: String)
    /**
     * Has an empty default body, so implementers may leave replies out.
     */
    fun postCommentReply(view: View, position: Int, body: String, audioFile: String, identifier: String, inReplyToId:Int) {}
}
