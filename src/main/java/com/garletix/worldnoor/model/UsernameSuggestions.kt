/*
 * Holds the suggested usernames under the snake_case property username_suggestion.
 */
package com.garletix.worldnoor.model

data class UsernameSuggestions(
    val username_suggestion: ArrayList<String>
)
