/*
 * Reply to creating a page: action and Meta, with the created Page as required data.
 */
package com.garletix.worldnoor.model

data class CreatePageResponse(
    val action: String,
    val meta: Meta,
    val data: Page
) {
}
