/*
 * Pairs an action string and Meta with a list of PageImages.
 */
package com.garletix.worldnoor.model

data class PageImagesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<PageImages>
)
