/*
 * Member summary; chat_id, username and auto_id default to empty or zero.
 */
package com.garletix.worldnoor.model

data class GroupMembers(
    val firstname:String,
    val lastname:String,
    val id:Int,
    val profile_image:String,
    val chat_id:String="",
    val username:String="",
    val auto_id:Int=0

)
