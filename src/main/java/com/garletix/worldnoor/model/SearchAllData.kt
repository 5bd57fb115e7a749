/*
 * One search result for a user with location fields and friendship flags; already_sent_friend_req
 * and can_i_send_fr are var, so the object can be updated in place.
 */
package com.garletix.worldnoor.model

data class SearchAllData(
        val user_id:Int,
        val author_name:String,
        val profile_image:String?,
        val city:String,
        val username:String?,
        val state_name:String,
        val country_name:String,
        val is_my_friend:Boolean,
        var already_sent_friend_req:Boolean,
        val address: String,
        var can_i_send_fr:Boolean
) {
}
