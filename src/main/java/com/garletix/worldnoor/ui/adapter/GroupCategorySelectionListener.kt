package com.garletix.worldnoor.ui.adapter

/**
 * position indexes the adapter's current list, which may be filtered.
 */
interface GroupCategorySelectionListener {
    fun onGroupCategorySelected(position: Int)
}
