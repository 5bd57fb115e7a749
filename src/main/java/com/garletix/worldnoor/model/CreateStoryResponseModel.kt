/*
 * Models a create-story reply whose data is a non-null list of StoriesList entries.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class CreateStoryResponseModel (
    val action: String,
    val meta: Meta,
    val data: ArrayList<StoriesList>
)
