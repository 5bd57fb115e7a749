/*
 * Callback interface with onVideoClipBackPressed as its only method.
 */
package com.garletix.worldnoor.ui.fragment

interface VideoClipBySectionBackListener {
    fun onVideoClipBackPressed()
}
