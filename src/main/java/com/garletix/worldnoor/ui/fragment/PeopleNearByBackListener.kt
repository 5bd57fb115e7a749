/*
 * Callback the nearby-people screen invokes when its back button is tapped.
 */
package com.garletix.worldnoor.ui.fragment

interface PeopleNearByBackListener {

    fun onPeopleNearByBackPressed()
}
