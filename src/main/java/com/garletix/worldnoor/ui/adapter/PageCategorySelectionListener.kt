/*
 * Callback through which a page category chosen from a list is delivered.
 */
package com.garletix.worldnoor.ui.adapter

import com.garletix.worldnoor.model.PageCategory

interface PageCategorySelectionListener {
    fun onPageCategorySelected(pageCategory: PageCategory)
}
