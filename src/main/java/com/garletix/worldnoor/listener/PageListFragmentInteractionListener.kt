/*
 * Lets a page list screen report its back press or a chosen Page.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Page

interface PageListFragmentInteractionListener {
    fun onPageListBackPressed()
    fun onPageClicked(pageInfo : Page)
}
