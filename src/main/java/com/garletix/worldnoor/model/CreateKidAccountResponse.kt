/*
 * Holds the reply to creating a child account: action and Meta are required, and the account
 * record sits under an optional data, then an optional result.
 */
package com.garletix.worldnoor.model

data class CreateKidAccountResponse(
    val action: String,
    val meta: Meta,
    val data: Data? = null
){
    data class Data(
        val result: ChildAccountModel? = null
    ){
        /**
         * Every field defaults to null, so any subset may be given; id and parent_id are Ints, and
         * the rest are Strings.
         */
        data class ChildAccountModel(
            val country_id: String? = null,
            val cover_image: String? = null,
            val created_at: String? = null,
            val dob: String? = null,
            val email: String? = null,
            val email_verified_at: String? = null,
            val firstname: String? = null,
            val id: Int? = null,
            val lastname: String? = null,
            val parent_id: Int? = null,
            val profile_image: String? = null,
            val updated_at: String? = null,
            val username: String? = null
        )
    }

}
