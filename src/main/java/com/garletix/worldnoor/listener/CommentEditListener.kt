/*
 * Hands an edited comment's list position, body text and identifier string to the implementer.
 */
package com.garletix.worldnoor.listener

interface CommentEditListener {
    fun editComment(position: Int, body: String, identifier: String)
}
