/*
 * Holds an action, a Meta and a hashtag list that defaults to empty; the list and its entries may
 * be null.
 */
package com.garletix.worldnoor.model

data class SuggestedHashtagResponse(
    val data: ArrayList<SuggestedHashtag?>? = ArrayList(),
    val action: String,
    val meta: Meta
){

}
