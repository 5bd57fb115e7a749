/*
 * Groups three nullable lists and one nullable NotificationCategories, each tied to its JSON key
 * by Gson's SerializedName, imported here as b.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class FriendRequestCategories(
    @b("contact_notifications")
    val contact_notifications: ArrayList<FriendRequestsData>?,
    @b("other_notifications")
    val other_notifications: ArrayList<NotificationData>?,
    @b("suggested_contacts")
    val suggested_contacts: ArrayList<FriendSuggestionModel>?,
    @b("notification_categories")
    val notification_categories: NotificationCategories?
)
