/*
 * Callback interface with onVideosBackPressed as its only method.
 */
package com.garletix.worldnoor.ui.fragment

interface VideosBySectionBackListener {
    fun onVideosBackPressed()
}
