package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.Repository

import javax.inject.Inject

/**
 * Receives Repository through injection but holds no state and makes no requests.
 */
class FeedFullScreenViewModel @Inject constructor(
        private val repository: Repository
) : ViewModel() {
}
