/*
 * Immutable country record with id, name, code, phone code, website and string timestamps,
 * compared by value.
 */
package com.garletix.worldnoor.model

data class country(val id: Int, val name:String,val created_at: String,val updated_at: String,val code: String,val phone_code: String,val website_url:String)
