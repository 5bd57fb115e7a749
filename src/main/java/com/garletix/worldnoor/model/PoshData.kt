/*
 * Every field is nullable and has a default, so a no-argument instance works; links defaults to a
 * new Links().
 */
package com.garletix.worldnoor.model

data class PoshData(
    val app: String? = "",
    val key: String? = "",
    val links: Links? = Links(),
    val posh_id: String? = "",
    val timestamp: Long? = 0,
    val title: String? = "",
    val type: String? = ""
)
