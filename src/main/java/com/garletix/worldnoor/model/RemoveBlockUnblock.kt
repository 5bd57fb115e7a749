/*
 * Holds a non-null status flag and a nullable user id, both mutable vars.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class RemoveBlockUnblock(

        @SerializedName("status")
        var status:Boolean,
        @SerializedName("user_id")
        var userId:Int?)
