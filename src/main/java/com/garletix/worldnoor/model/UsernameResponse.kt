/*
 * Wraps the username suggestion reply: an action string, the shared Meta, and the suggestions.
 */
package com.garletix.worldnoor.model

data class UsernameResponse(
    val action: String,
    val meta: Meta,
    val data: UsernameSuggestions
)
