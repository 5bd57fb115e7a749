package com.garletix.worldnoor.listener

import androidx.appcompat.widget.AppCompatImageView
import com.garletix.worldnoor.model.Interests

/**
 * Passes the interest, its position and the tick image view, so the implementer can update the
 * tick.
 */
interface OnUpdateInterestsClick {
    fun onInterestMultipleSelect(item: Interests, position: Int, ivTick: AppCompatImageView)
}
