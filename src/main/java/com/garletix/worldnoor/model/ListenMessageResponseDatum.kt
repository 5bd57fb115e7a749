/*
 * Carries a single file URL as a non-null string.
 */
package com.garletix.worldnoor.model

data class ListenMessageResponseDatum(
    val file_url: String
)
