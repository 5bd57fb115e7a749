/*
 * A reply carrying an action, meta and a nullable list of contacts.
 */
package com.garletix.worldnoor.model

data class ContactsResponse (
    val action: String,
    val meta: Meta,
    val data: List<ContactsData>?

)
