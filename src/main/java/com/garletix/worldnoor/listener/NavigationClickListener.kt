package com.garletix.worldnoor.listener

/**
 * Two no-argument callbacks, one for the profile entry and one for the page entry.
 */
interface NavigationClickListener {
    fun onProfileClicked()
    fun onMyPageClicked()
}
