/*
 * Reveals the reply-comment row of the given CommentDetailAdapter.VHItem when a view it listens on
 * is clicked.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

internal class CommentReplyClickListener(private val holderItem: CommentDetailAdapter.VHItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
