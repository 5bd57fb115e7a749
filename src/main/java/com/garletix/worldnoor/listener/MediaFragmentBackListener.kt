package com.garletix.worldnoor.listener

/** The host of MediaFragment; called when the fragment's back is pressed. */
interface MediaFragmentBackListener {
    fun onMediaFragmentBackPressed()
}
