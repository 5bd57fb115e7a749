/*
 * While the all-comments view is touched, this listener stops parent views from intercepting the
 * gesture. On release, it makes the comment field focusable by touch and allows interception
 * again.
 */
package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R

@SuppressLint("ClickableViewAccessibility")
internal class NewsFeedCommentTouchListener(private val holder: RecyclerView.ViewHolder) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.llAllComments) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                (holder as NewsFeedAdapter.VHItem).binding.etComment.isFocusableInTouchMode = true
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false
    }
}
