package com.garletix.worldnoor.viewmodel

/**
 * Answer to competitions/{id}/activities/list; the point scoring screen only checks that it came.
 */
class ActivityScoringResponseModel
