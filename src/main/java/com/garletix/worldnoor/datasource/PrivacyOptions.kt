/*
 * Builds a lookup from each privacy setting key to its localized prompt text, for display next to
 * that setting.
 */
package com.garletix.worldnoor.datasource

import android.content.Context
import com.garletix.worldnoor.R

object PrivacyOptions {

    fun getHashMapForPrivacyOptions(context: Context): HashMap<String, String> {
        // A new map is built on every call, with texts resolved through the given context's
        // resources; the keys are the constants declared in PrivacyOptionsKt.
        return HashMap<String, String>().apply {
            put(FUTURE_POST, context.getString(R.string.prompt_can_see_future_post))
            put(
                FRIENDS_REQUESTS,
                context.getString(R.string.prompt_can_send_friend_request)
            )
            put(FRIENDS_LIST, context.getString(R.string.prompt_can_see_friend_list))
            put(SEARCH_FROM_EMAIL, context.getString(R.string.prompt_can_find_using_email))
            put(SEARCH_FROM_PHONE, context.getString(R.string.prompt_can_find_using_phone))
        }
    }
}
