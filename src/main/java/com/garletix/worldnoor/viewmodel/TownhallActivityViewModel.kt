/*
 * Keeps one MutableLiveData of ApiResponse<TownhallResponse>, handed out unchanged by
 * townhallResponseLiveData, together with the injected Repository and a CompositeDisposable. The
 * getter returns the mutable instance, so whoever holds it can both observe it and set values on
 * it.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.TownhallResponse

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TownhallActivityViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val townHallResponseLiveData = MutableLiveData<ApiResponse<TownhallResponse>>()

    fun townhallResponseLiveData():MutableLiveData<ApiResponse<TownhallResponse>>{
        return townHallResponseLiveData
    }

    fun hitPostGetTownhallApi(parameters: Map<String, String>) {
    }

}
