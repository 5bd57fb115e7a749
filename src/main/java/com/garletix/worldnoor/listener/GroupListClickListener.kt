package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Group

/**
 * Passes the list position, the group id and the full Group object.
 */
interface GroupListClickListener {
    fun onGroupClicked(position: Int, groupId: Int,groupInfo: Group)
}
