package com.garletix.worldnoor.listener

/**
 * Reports the position of the item whose delete was tapped.
 */
interface OnItemDeleteClickListener {
    fun onItemDeleteClick(position: Int)
}
