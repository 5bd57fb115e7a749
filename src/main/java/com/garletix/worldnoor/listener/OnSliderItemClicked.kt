package com.garletix.worldnoor.listener

import android.view.View

/**
 * Passes the tapped view together with its position in the slider.
 */
interface OnSliderItemClicked {
    fun onSliderItemClick(view: View, position: Int)
}
