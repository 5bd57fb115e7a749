/*
 * Groups an action string, a Meta value and a list of UserLanguage entries.
 */
package com.garletix.worldnoor.model

data class LanguageUpdateResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<UserLanguage>
)
