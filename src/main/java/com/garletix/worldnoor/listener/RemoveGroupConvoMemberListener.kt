/*
 * Reports a removed conversation member along with its list position.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Members

interface RemoveGroupConvoMemberListener {
    fun onGroupMemberRemoved(userInfo:Members,itemPosition:Int)
}
