/*
 * ProfileParentFragment calls this after a new profile image has been saved.
 */
package com.garletix.worldnoor.ui.fragment

interface RefreshNewsfeedListener {
    fun onNewsfeedRefresh()
}
