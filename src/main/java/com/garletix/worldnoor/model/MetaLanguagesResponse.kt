/*
 * Pairs an action and Meta with a list of MetaLanguageData entries.
 */
package com.garletix.worldnoor.model

data class MetaLanguagesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<MetaLanguageData>
)
