/*
 * Holds one group member as parsed from JSON by Gson, each annotated field bound to the key its
 * SerializedName gives.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class GroupMember (
    val id : Int? = 0,
    @b("user_id") val user_id : Int?,
    @b("group_id") val group_id : Int?,
    @b("is_member") val is_member : Int?,
    @b("role_id") val role_id : String?,
    @b("is_follower") val is_follower : Int?,
    @b("is_admin") val is_admin : Int?,
    @b("created_at") val created_at : String?,
    @b("firstname") val firstname : String?,
    @b("lastname") val lastname : String?,
    @b("profile_image") val profile_image : String?,
    @b("is_blocked") var is_blocked : Boolean?,
    @b("email") val email : String?
    )
