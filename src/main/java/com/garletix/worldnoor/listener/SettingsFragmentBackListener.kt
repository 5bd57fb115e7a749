/*
 * Single callback reporting a back press on the settings screen.
 */
package com.garletix.worldnoor.listener

interface SettingsFragmentBackListener {
    fun onSettingsFragmentBackPressed()
}
