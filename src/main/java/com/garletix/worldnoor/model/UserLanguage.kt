package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Represents a language associated with a user.
 *
 * This data class holds information about a language, including its ID and name.
 *
 * @property id The unique identifier for the language.
 * @property name The name of the language.
 */
data class UserLanguage(
    val id: Int?,
    val name: String?
) : Serializable
