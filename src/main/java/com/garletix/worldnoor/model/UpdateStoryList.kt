/*
 * Wraps a mutable ArrayList of Stories so the list travels as one value.
 */
package com.garletix.worldnoor.model

import com.garletix.worldnoor.model.story.Stories

data class UpdateStoryList(val stories:ArrayList<Stories>)
