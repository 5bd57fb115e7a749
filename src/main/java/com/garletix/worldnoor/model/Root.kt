/*
 * Gson's SerializedName, aliased b, maps message_to_be_edited onto a nullable property.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class Root(
    @b("message_to_be_edited")
    val messageToBeEdited: message_to_be_edited?
)
