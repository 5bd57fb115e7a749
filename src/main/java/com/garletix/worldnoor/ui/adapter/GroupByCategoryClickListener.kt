/*
 * A callback that receives a tapped group together with its row position.
 */
package com.garletix.worldnoor.ui.adapter

import com.garletix.worldnoor.model.Group

interface GroupByCategoryClickListener {
    fun onGroupByCategoryItemClicked(position: Int,groupInfo:Group)
}
