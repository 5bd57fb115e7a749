/*
 * Envelope with action, meta and a RemoveBlockUnblock payload, all three non-null mutable vars.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class RemoveBlockUnblockResponse(

        @SerializedName("action")
        var action:String,
        @SerializedName("meta")
        var meta:Meta,
        @SerializedName("data")
        var data:RemoveBlockUnblock)
