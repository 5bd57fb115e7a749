/*
 * Touch handler for a feed item's comment field. It stops parent views from taking over the
 * field's touches until the finger lifts, then makes the field focusable by touch.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R

internal class PageFeedCommentTouchListener(private val holder: RecyclerView.ViewHolder) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.etComment) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking drops the pointer-index bits. On lift, the holder must be a
            // PageFeedAdapter.VHItem, and the parent may intercept touches again.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    (holder as PageFeedAdapter.VHItem).binding.etComment.isFocusableInTouchMode = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false lets the field handle the event itself.
        return false
    }
}
