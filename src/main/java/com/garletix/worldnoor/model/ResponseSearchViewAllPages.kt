/*
 * Pairs an action string and Meta with a mutable ArrayList of Page.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ResponseSearchViewAllPages(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Page>
)
