/*
 * Declares a callback receiving the clicked BackgroundModel and its adapter position.
 */
package com.garletix.worldnoor.helper

import com.garletix.worldnoor.model.BackgroundModel

interface OnItemClickListener {

    fun onItemClick(adapterClicked : BackgroundModel, adapterPosition: Int)

}
