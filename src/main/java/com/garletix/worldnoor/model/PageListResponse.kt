/*
 * Wraps a PageListData payload with an action string and Meta object.
 */
package com.garletix.worldnoor.model

data class PageListResponse(
    val action: String,
    val meta: Meta,
    val data: PageListData
)
