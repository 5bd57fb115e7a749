package com.garletix.worldnoor.listener

/**
 * Reports only the integer id of the chosen spinner item.
 */
interface OnSpinnerItemClick {
    fun onClick(id:Int)
}
