package com.garletix.worldnoor.listener

/**
 * Single no-argument callback that signals changed translation settings.
 */
interface FixturesTabsInterractionListener {
    fun onTranslationSettingsChanged()
}
