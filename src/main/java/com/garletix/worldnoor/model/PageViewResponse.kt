/*
 * Wraps a single PageView under data, alongside an action string and Meta.
 */
package com.garletix.worldnoor.model

data class PageViewResponse(
    val action: String,
    val meta: Meta,
    val data: PageView
)
