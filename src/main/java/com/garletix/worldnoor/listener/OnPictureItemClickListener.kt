package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.ImageBackgroundModel

/**
 * Passes the chosen ImageBackgroundModel together with its position.
 */
interface OnPictureItemClickListener {
    fun onPictureItemClick(backgroundModel: ImageBackgroundModel, position: Int)
}
