/*
 * Request body carrying a token together with a new group chat name.
 */
package com.garletix.worldnoor.model

data class GroupChatUpdateTokenBody(
    val token: String,
    val new_group_chat_name: String
)
