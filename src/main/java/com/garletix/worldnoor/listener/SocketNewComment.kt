/*
 * Delivers a comment received over a socket as CommentFileData.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.CommentFileData

interface SocketNewComment {
    fun onCommentReceive(convoData: CommentFileData)
}
