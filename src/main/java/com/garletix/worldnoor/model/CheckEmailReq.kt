/*
 * Request fields where type defaults to empty and the phone and email fields default to null.
 */
package com.garletix.worldnoor.model

data class CheckEmailReq(
    val type: String? = "",
    val phone: String? = null,
    val phone_code: String? = null,
    val email: String? = null
)
