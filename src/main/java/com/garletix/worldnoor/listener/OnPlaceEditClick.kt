package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Places

/**
 * Passes the Places item, its position and the list that contains it.
 */
interface OnPlaceEditClick {
    fun onPlaceEditClick(item: Places,position: Int,list: ArrayList<Places>)
}
