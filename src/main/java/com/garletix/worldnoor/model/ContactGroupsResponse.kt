/*
 * Wraps a list of ContactGroupsData that may be null, so callers must check for null.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class ContactGroupsResponse(
    @b("action") val action: String,
    @b("meta") val meta: Meta,
    @b("data") val data: List<ContactGroupsData>?
)
