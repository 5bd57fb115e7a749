/*
 * Declares one callback per invite target, which InviteFriendsAdapter picks by row name and calls
 * with that same name string.
 */
package com.garletix.worldnoor.ui.adapter

interface InviteFriendsClicks {
    fun onFacebookClick(name: String)
    fun onTwitterClick(name: String)
    fun onInstaClick(name: String)
    fun onWhatsappClick(name: String)
    fun onFbMessengerClick(name: String)
    fun onSmsClick(name: String)
    fun onGmailClick(name: String)
    fun onYahooClick(name: String)
    fun onWindowsClick(name: String)
}
