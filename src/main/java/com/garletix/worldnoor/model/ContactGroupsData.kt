package com.garletix.worldnoor.model

import com.microsoft.clarity.fg.b

/**
 * title is a var and is part of equals and hashCode; changing it breaks hash-set lookups.
 */
data class ContactGroupsData(
    @b("id")
    val id: Int,
    @b("title")
    var title: String
)
