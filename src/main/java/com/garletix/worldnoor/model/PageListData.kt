/*
 * Bundles three Page lists, kept apart as my, liked and suggested.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class PageListData(
    val my_pages: ArrayList<Page>,
    val liked_pages: ArrayList<Page>,
    val suggested_pages: ArrayList<Page>
)
