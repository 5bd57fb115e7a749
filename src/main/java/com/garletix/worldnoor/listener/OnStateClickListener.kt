package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.StatesDatum

/**
 * Delivers the single StatesDatum the user selected.
 */
interface OnStateClickListener {
    fun onStateSelectListener(item: StatesDatum)
}
