package com.garletix.worldnoor.listener

/**
 * Success carries no data; failure carries an error message string.
 */
interface LeaveGroupListener {
    fun onGroupLeaveSuccess()
    fun onGroupLeaveFailed(errorMsg:String)
}
