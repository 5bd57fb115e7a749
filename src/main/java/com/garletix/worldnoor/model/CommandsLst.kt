/*
 * Pairs a heading with its text; both are non-null strings.
 */
package com.garletix.worldnoor.model

data class CommandsLst(
    val heading: String,
    val text: String
)
