package com.garletix.worldnoor.listener

import android.view.View

/** Taps on a post of a feed list: like or dislike, edit, the reactions. */
interface NewsFeedClickListener {
    fun onLikeUnlike(view: View, position: Int, reaction_type: String?)
    fun onEditPost(position: Int)
    fun onShowReactions(position: Int)
}
