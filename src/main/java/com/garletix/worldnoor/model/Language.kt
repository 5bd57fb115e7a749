/*
 * Pairs a language name with a code; toString returns only the name.
 */
package com.garletix.worldnoor.model

data class Language (
    val language: String,
    val langCode: String
    ) {
    override fun toString(): String {
        return language
    }
}
