package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.BackgroundModel

/**
 * Passes the chosen BackgroundModel together with its position.
 */
interface OnItemClickListener{

    fun onItemClick(backgroundModel: BackgroundModel, position:Int)
}
