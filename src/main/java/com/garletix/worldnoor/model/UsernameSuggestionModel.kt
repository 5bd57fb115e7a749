/*
 * Holds one username as a single-property data class compared by value.
 */
package com.garletix.worldnoor.model

data class UsernameSuggestionModel(val username: String)
