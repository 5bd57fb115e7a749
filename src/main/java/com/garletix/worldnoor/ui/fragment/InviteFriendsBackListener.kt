package com.garletix.worldnoor.ui.fragment

/**
 * The host implements this to handle the screen's back button.
 */
interface InviteFriendsBackListener {
    fun onInviteFriendsBackPressed()
}
