/*
 * Makes the reply-comment layout of the feed item holder it was built with visible.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

class ShowReplyClickListener(private val holderItem: GroupFeedAdapter.VHItem) : View.OnClickListener {

    override fun onClick(v: View) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
