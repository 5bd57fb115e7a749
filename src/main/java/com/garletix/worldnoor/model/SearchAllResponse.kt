/*
 * Pairs action and meta with a result bundle that may be null.
 */
package com.garletix.worldnoor.model

data class SearchAllResponse(val action:String, val meta:Meta, val data:SearchAllList?)
