/*
 * Immutable city record linking to its country, state and county by integer ids, with timestamps
 * kept as strings.
 */
package com.garletix.worldnoor.model

data class city(val id:Int,val name:String,val country_id:Int,val state_id:Int,val county_id:Int,val created_at:String,val updated_at:String,val country_code:String,val website_url:String)
