/*
 * Single callback reporting a back press on the saved posts screen.
 */
package com.garletix.worldnoor.listener

interface SavedPostFragmentBackListener {
    fun onSavedPostFragmentBackPressed()
}
