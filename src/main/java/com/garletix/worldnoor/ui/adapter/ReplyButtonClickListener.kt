/*
 * Shows the reply-comment row of its feed item holder; it never hides it.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

internal class ReplyButtonClickListener constructor(private val holderItem: ProfileFeedAdapter.VHItem): View.OnClickListener {
    override fun onClick(v: View) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
