/*
 * Gives the comment edit field in a saved-post row its own touch gestures instead of the scrolling
 * parent, and makes the field focusable by touch once the finger lifts.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R

class EditCommentTouchListener(val holder:RecyclerView.ViewHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Keeps the parent from taking the touch while the comment field is pressed
        if (v?.id == R.id.etComment) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking the action strips pointer-index bits, so ACTION_UP is still matched during
            // multi-touch.
            when (event!!.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    (holder as SavedPostFeedAdapter.VHItem).binding.etComment.isFocusableInTouchMode = true
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }

            }
        }

        // Returning false leaves the event unconsumed, so the EditText still gets the touch.
        return false;
    }
}
