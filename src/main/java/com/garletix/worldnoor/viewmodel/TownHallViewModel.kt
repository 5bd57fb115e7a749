/*
 * Fetches town hall data through Repository.executeGetTownhall and exposes each stage of that
 * request as an ApiResponse on one LiveData. Observers attach through townhallResponseLiveData
 * before calling hitGetTownhallApi, which sets loading, then success or error. onCleared disposes
 * any request still running.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.TownHallApiResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TownHallViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val townHallResponseLiveData = MutableLiveData<ApiResponse<TownHallApiResponse>>()

    /**
     * Returns the same mutable instance on each call, so every observer sees the same sequence of
     * states.
     */
    fun townhallResponseLiveData():MutableLiveData<ApiResponse<TownHallApiResponse>>{
        return townHallResponseLiveData
    }

    fun hitGetTownhallApi(parameters: Map<String, String>) {
        // The request runs on Schedulers.io() and its result comes back on the main thread, where
        // setting value is allowed. The error consumer turns a failure into an error state instead
        // of letting it reach RxJava's global error handler.
        disposables.add(repository.executeGetTownhall(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                townHallResponseLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response ->
                    townHallResponseLiveData.value = ApiResponse.success(response)
                }, { throwable ->
                    townHallResponseLiveData.value = ApiResponse.error(throwable)
                }
            )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
