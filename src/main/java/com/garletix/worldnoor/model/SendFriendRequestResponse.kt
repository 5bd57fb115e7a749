/*
 * Action and meta envelope whose data, and the result inside it, may each be null.
 */
package com.garletix.worldnoor.model

data class SendFriendRequestResponse(val action:String,val meta:Meta,val data:SendFriendRequestData?)
