/*
 * Makes a hidden-feed row's reply-comment area visible on click; nothing here hides it again.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

class ReplyCommentClickListener(private val holderItem: HiddenFeedAdapter.VHItem) : View.OnClickListener {
    override fun onClick(view: View) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
