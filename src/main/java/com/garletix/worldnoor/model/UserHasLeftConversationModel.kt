/*
 * Both fields are mutable: an Int conversation_id and a user_who_left string.
 */
package com.garletix.worldnoor.model

data class UserHasLeftConversationModel(var conversation_id:Int,var user_who_left:String)
