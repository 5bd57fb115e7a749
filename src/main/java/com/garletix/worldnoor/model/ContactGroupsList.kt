/*
 * Pairs a Long id with a title that may be null.
 */
package com.garletix.worldnoor.model

data class ContactGroupsList(
    val id: Long,
    val title: String?
)
