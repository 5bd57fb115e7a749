/*
 * Gson-mapped notification whose numeric ids arrive as Doubles and which carries a mutable view
 * type for list display.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

/**
 * Only additional_data lacks a default, so Kotlin callers must always pass it.
 */
data class NotificationData(
    @b("id")
    val id: Double = 0.0,
    @b("post_id")
    val post_id: Double? = null,
    @b("user_id")
    val user_id: Double? = null,
    @b("sender_id")
    val sender_id: Double? = null,
    @b("type")
    val type: String = "",
    @b("is_seen")
    var is_seen: String = "",
    @b("is_read")
    var is_read: Double = 0.0,
    @b("text")
    var text: String? = null,
    @b("context")
    val context: String = "",
    @b("data_id")
    val data_id: Double? = null,
    @b("additional_data")
    val additional_data: Any,
    @b("created_at")
    val created_at: String = "",
    @b("sender")
    val sender: Sender? = null,
    private var viewType: Int = 2
) : NotificationViewType {
    /**
     * Returns the stored view type, 2 unless constructed or set otherwise.
     */
    override fun getViewType() = viewType

    /**
     * Overwrites the view type; later getViewType calls return the new value.
     */
    override fun setViewType(viewType: Int) {
        this.viewType = viewType
    }
}
