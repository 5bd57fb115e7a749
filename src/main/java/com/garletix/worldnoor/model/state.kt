/*
 * State record tied to its country by country_id and country_code, with timestamps and website
 * kept as strings.
 */
package com.garletix.worldnoor.model

data class state(val id: Int, val name:String, val country_id: Int, val created_at: String, val updated_at: String, val country_code: String, val website_url: String)
