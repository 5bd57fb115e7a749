/*
 * Holds a token with reassignable phone and email fields, plus two nullable flags that are false
 * when omitted.
 */
package com.garletix.worldnoor.model

data class LoginData(
        val token: String,
        var phone:String,
        var email: String,
        val is_google_account: Boolean? =false,
        val is_profile_completed: Boolean? =false
)
