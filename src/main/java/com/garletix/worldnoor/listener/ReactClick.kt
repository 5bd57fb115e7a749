/*
 * Callbacks for opening reactions on a post and reacting to a comment by emoji title.
 */
package com.garletix.worldnoor.listener

import android.view.View

interface ReactClick {
    fun reactClick(view: View, position: Int)
    fun onReactComment(position: Int, commentID: Int, emojiTitle: String)
}
