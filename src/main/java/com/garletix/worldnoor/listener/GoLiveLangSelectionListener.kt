package com.garletix.worldnoor.listener

/**
 * Reports a selected language's display name and its integer id.
 */
interface GoLiveLangSelectionListener {
    fun onLanguageSelected(name: String, id: Int)
}
