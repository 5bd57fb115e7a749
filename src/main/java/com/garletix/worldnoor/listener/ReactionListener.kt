package com.garletix.worldnoor.listener

import android.view.View

/** Like/dislike taps on a post row, and a tap on its reaction count. */
interface ReactionListener {
    fun onReactionClick(view: View, position: Int, reaction: String?)
    fun showReactions(position: Int)
}
