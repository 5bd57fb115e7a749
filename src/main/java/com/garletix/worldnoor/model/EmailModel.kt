/*
 * Gson-mapped contact entry pairing an optional name with a required email.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class EmailModel(
    @b("name") val name : String?,
    @b("email") val email : String
)
