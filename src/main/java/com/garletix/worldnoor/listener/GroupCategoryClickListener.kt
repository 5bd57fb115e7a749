package com.garletix.worldnoor.listener

/**
 * Reports the list position of the clicked group category.
 */
interface GroupCategoryClickListener {
    fun onGroupCategoryClicked(position: Int)
}
