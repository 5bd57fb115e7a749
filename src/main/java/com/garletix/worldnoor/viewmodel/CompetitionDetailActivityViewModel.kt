/*
 * Holds only the injected repository and defines no state or methods.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.Repository

import javax.inject.Inject

class CompetitionDetailActivityViewModel @Inject constructor(private val repository: Repository):ViewModel() {
}
