/*
 * Receives Repository through injection but holds no state and makes no requests.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.Repository

import javax.inject.Inject

class GalleryFullScreenViewModel @Inject constructor(
    private val respository: Repository
) : ViewModel() {
}
