/*
 * Wraps an optional story-creation response as one event object.
 */
package com.garletix.worldnoor.model

data class NewStoryEvent(val createStoryResponseModel: CreateStoryResponseModel?)
