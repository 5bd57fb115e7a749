/*
 * Lets the etComment field keep a touch gesture by asking the parent not to intercept it, and
 * allows interception again when the finger lifts. It also makes the holder's comment field
 * focusable in touch mode at that point. It returns false so the view still handles the event
 * itself.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R

class ProfileFeedCommentTouchListener constructor(private val holder: RecyclerView.ViewHolder): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.etComment) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                // The holder must be a ProfileFeedAdapter.VHItem, because it is cast to that type
                // here.
                MotionEvent.ACTION_UP -> {
                    (holder as ProfileFeedAdapter.VHItem).binding.etComment.isFocusableInTouchMode = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }
}
