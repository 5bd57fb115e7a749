/*
 * Reveals the reply-comment area of a feed item when the view it listens to is clicked.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

internal class PageFeedReplyCommentClickListener(private val holderItem: PageFeedAdapter.VHItem) :
    View.OnClickListener {
    override fun onClick(v: View) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
