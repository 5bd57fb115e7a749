/*
 * Keeps the parent from taking over touches while a feed item's comment field is pressed, then
 * makes the field focusable by touch when the finger lifts.
 */
package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R

class CommentTouchListener(private val holder: RecyclerView.ViewHolder) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (v.id) {
            R.id.etComment -> {
                // Sent on every event for this field, so a scrolling parent cannot intercept the
                // gesture while it is pressed.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        (holder as GroupFeedAdapter.VHItem).binding.etComment.isFocusableInTouchMode = true
                        // Lets the parent intercept again once the press ends.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs.
        return false
    }
}
