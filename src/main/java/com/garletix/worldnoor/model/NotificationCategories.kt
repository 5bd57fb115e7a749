/*
 * Groups notifications into new and earlier lists, each nullable but defaulting empty.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class NotificationCategories(
    @b("new")
    val new: List<NotificationData>? = ArrayList(),
    @b("earlier")
    val earlier: List<NotificationData>? = ArrayList()
)
