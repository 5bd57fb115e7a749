/*
 * Request body for a life event; each property is a nullable var that defaults to null, so callers
 * set only the fields they need.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class CreateLifeEventBody(
    @b("life_event_id")
    var lifeEventId: Int? = null,
    @b("title")
    var title: String? = null,
    @b("description")
    var description: String? = null,
    @b("date")
    var date: String? = null,
    @b("location")
    var location: String? = null,
    @b("venue")
    var venue: String? = null,
    @b("privacy_status")
    var privacyStatus: String? = null,
    @b("school_type")
    var schoolType: String? = null,
    @b("school")
    var school: String? = null,
    @b("post_id")
    var postId: String? = null,
    @b("partener_id")
    var partnerId: String? = null
)
