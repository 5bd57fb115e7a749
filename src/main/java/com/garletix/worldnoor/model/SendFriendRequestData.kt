/*
 * Carries one nullable Boolean result, so callers must handle null separately.
 */
package com.garletix.worldnoor.model

data class SendFriendRequestData(val result:Boolean?)
