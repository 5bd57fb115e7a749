/*
 * Callback reporting which contact item, and at which position, the user chose to remove.
 */
package com.garletix.worldnoor.ui.adapter

import com.garletix.worldnoor.model.Datum

interface OnContactRemoveClick {
    fun onContactRemoveClick(item: Datum, position: Int)
}
