/*
 * Runs the add-web town hall request through the injected Repository and reports its progress as
 * ApiResponse values on one LiveData. A screen observes townhallAddWebResponseLiveData, then calls
 * hitTownhallAddWebApi, which sets loading, then success or error. The request's Disposable stays
 * in disposables until onCleared disposes it.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.TownHallAddWebResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TownHallAddWebViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    /**
     * Every call shares this LiveData, so when two requests overlap, whichever finishes last
     * leaves its result here.
     */
    private val townHallResponseLiveData = MutableLiveData<ApiResponse<TownHallAddWebResponse>>()

    fun townhallAddWebResponseLiveData():MutableLiveData<ApiResponse<TownHallAddWebResponse>>{
        return townHallResponseLiveData
    }

    fun hitTownhallAddWebApi(parameters: Map<String, String>) {
        // Call this from the main thread: doOnSubscribe fires synchronously on the calling thread,
        // and LiveData.value may only be set there.
        disposables.add(repository.executeAddTownhallWeb(parameters)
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
