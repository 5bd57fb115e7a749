/*
 * Handles key presses in a news-feed row's comment box: on ENTER it moves focus to the name view
 * and hides the cursor.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.KeyEvent
import android.view.View

class CommentKeyListener(private val holderItem: NewsFeedAdapter.VHItem) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) { //hide cursor when ENTER key is pressed
            holderItem.binding.etComment.clearFocus()
            holderItem.binding.tvName.requestFocus()
            holderItem.binding.etComment.isCursorVisible = false
            // Returning false still lets ENTER reach other handlers.
            return false
        }
        return false
    }
}
