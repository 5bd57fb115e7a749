/*
 * Gson model mapping the JSON key result to one Boolean, where @b is SerializedName.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class ChangeData(
    @b("result")
    val result: Boolean
)
