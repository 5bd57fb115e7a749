/*
 * Holds a contact's optional name and required email, serialized by Gson under those JSON keys.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class GoogleContactRequestModel(

        @b("name")
        val name: String?,
        @b("email")
        val email: String

)
