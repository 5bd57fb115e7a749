/*
 * Holds three nullable link strings, each of which is an empty string when omitted.
 */
package com.garletix.worldnoor.model

data class Links(
    val android: String? = "",
    val ios: String? = "",
    val web: String? = ""
)
