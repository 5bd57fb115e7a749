/*
 * Shows a saved-post row's reply-comment area on click; this listener only ever shows it and never
 * hides it.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

class SavedPostReplyCommentClickListener(val holderItem: SavedPostFeedAdapter.VHItem): View.OnClickListener {
    override fun onClick(v: View?) {
        holderItem.binding.llReplyComment.visibility = View.VISIBLE
    }
}
