/*
 * One user privacy setting, keeping setting type, value and values as raw strings and both ids as
 * Long.
 */
package com.garletix.worldnoor.model

data class future_posts_privacy(val id:Long,val user_id:Long,val setting_type:String,val setting_value:String,val values:String,val created_at: String,val updated_at:String)
