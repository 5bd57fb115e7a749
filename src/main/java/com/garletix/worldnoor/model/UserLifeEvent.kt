/*
 * Holds one life event of a user as read from JSON by Gson. Each annotation gives the exact JSON
 * key, which mixes snake_case and camelCase, so a property can be renamed without changing its
 * key.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * All properties are nullable, so keys missing from the JSON leave null, and Java serialization
 * also needs User to be Serializable.
 */
data class UserLifeEvent(
    @b("life_event_id") val lifeEventId: Int?,
    @b("category_id") val categoryId: Int?,
    @b("event_id") val eventId: Int?,
    @b("eventName") val eventName: String?,
    @b("eventDescription") val eventDescription: String?,
    @b("categoryImage") val categoryImage: String?,
    @b("statusApproval") val statusApproval: Int?,
    @b("postId") val postId: Int?,
    @b("lifeEventTitle") val lifeEventTitle: String?,
    @b("lifeEventDescription") val lifeEventDescription: String?,
    @b("lifeEventLocation") val lifeEventLocation: String?,
    @b("lifeEventVenue") val lifeEventVenue: String?,
    @b("creationDate") val creationDate: String?,
    @b("privacy_status") val privacyStatus: String?,
    @b("user") val user: User?,
    @b("school") val school: String?,
    @b("schoolType") val schoolType: String?
): Serializable
