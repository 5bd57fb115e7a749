/*
 * Pairs an action string and Meta with a PostPrivacyData payload.
 */
package com.garletix.worldnoor.model

data class PostPrivacyText(
    val action: String,
    val meta: Meta,
    val data: PostPrivacyData
)
