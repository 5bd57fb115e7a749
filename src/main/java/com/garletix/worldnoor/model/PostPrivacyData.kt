/*
 * Wraps a list of future_posts_privacy entries in one data holder.
 */
package com.garletix.worldnoor.model

public 	data class PostPrivacyData (

     val future_posts_privacy : ArrayList<future_posts_privacy>
)
