package com.garletix.worldnoor.listener

/**
 * Two no-argument callbacks, one for joining a group and one for leaving it.
 */
interface GroupJoinListener {
    fun onGroupJoinClicked()
    fun onGroupLeaveClicked()

}
