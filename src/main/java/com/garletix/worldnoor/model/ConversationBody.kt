/*
 * A token with optional paging, where convo_id defaults to null.
 */
package com.garletix.worldnoor.model

data class ConversationBody (
    val token:String,
    val page:Int?,
    val per_page:Int?,
    val convo_id:Int? = null

)
