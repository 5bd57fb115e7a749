/*
 * Response pairing a required Meta with an optional action and a CheckEmailData payload.
 */
package com.garletix.worldnoor.model

data class CheckEmailResponse(
    val action: String? = "",
    val data: CheckEmailData? = null,
    val meta: Meta,
)
