package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Academic

/**
 * Passes the Academic item, its position and the list that contains it.
 */
interface OnEduEditClick {
    fun onEduEditClick(item: Academic, position: Int, list: ArrayList<Academic>)
}
