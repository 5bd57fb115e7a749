/*
 * Flat notification record with sender name, image and ids, plus nested post and owner ids.
 */
package com.garletix.worldnoor.model

data class Notification (val id:Int, val meta:NotificationMeta, val group_id:Int, val type:String, val body:String, val created_at:String, val sender_firstname:String, val sender_lastname:String, val sender_profile_image:String, val sender_user_id:Int, val from_id:Int, val is_seen:Int, val is_generic_notification:Boolean)
