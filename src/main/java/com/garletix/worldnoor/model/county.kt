/*
 * County record tied to its country through both country_id and country_code, with every field
 * required and non-null.
 */
package com.garletix.worldnoor.model

data class county(val id: Int, val name:String,val country_id:Int,val created_at: String,val updated_at: String,val country_code: String,val website_url:String)
