/*
 * Touch handling for the comment field in a hidden-feed row. While a gesture is in progress, the
 * parent is told not to intercept. On lift, the field is made focusable in touch mode, and then
 * interception is allowed again.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R

// Keeps the parent from stealing touches on the comment field until the finger is lifted
class HiddenFeedCommentTouchListener(private val holder: RecyclerView.ViewHolder): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            R.id.etComment -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        (holder as HiddenFeedAdapter.VHItem).binding.etComment.isFocusableInTouchMode = true
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the comment field still runs its own
        // touch handling after this listener.
        return false
    }
}
