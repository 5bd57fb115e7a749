package com.garletix.worldnoor.viewmodel

import com.garletix.worldnoor.model.Meta

/**
 * The activities of a competition and the points each one scores.
 */
data class ActivityScoringResponseModel(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Activity>?
)

data class Activity(
    val id: Int,
    val activity_name: String,
    val points: Int
)
