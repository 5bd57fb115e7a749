/*
 * Declares one callback reporting a chosen language's category, name and index.
 */
package com.garletix.worldnoor.ui.adapter

interface LanguageSelectionListener {
    fun onLanguageSelected(category: Int, name: String, index: Int)
}
