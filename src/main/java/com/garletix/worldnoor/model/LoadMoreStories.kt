/*
 * Holds a non-null, mutable ArrayList of AllUsersInStatuses entries and no other data.
 */
package com.garletix.worldnoor.model

import com.garletix.worldnoor.model.story.AllUsersInStatuses

data class LoadMoreStories(
    val allUsersInStories: ArrayList<AllUsersInStatuses>
)
