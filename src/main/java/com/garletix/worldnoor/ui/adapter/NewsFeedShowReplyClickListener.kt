/*
 * On a tap, shows a news-feed row's reply-comment area; this class does not hide it again.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

internal class NewsFeedShowReplyClickListener(private val holderItem: NewsFeedAdapter.VHItem) : View.OnClickListener {
    override fun onClick(view: View) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
