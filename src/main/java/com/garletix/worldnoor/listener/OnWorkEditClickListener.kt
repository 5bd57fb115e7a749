package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.WorkXP

/**
 * Passes the WorkXP item, its position and the list that contains it.
 */
interface OnWorkEditClickListener {
        fun onWorkEditClickListener(item: WorkXP, position:Int, list: ArrayList<WorkXP>)
}
