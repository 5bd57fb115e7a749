/*
 * Loads video clips for a section through Repository.executeVideosClipsBySection and publishes the
 * request's states as ApiResponse<VideoCLipsBySectionResponse> on one LiveData.
 * videosClipsBySectionResponse exposes it; hitVideoClipsBySectionApi sets loading on subscribe,
 * then success or error on the main thread. onCleared clears the pending subscription.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VideoCLipsBySectionResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VideoCLipsBySectionViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<VideoCLipsBySectionResponse>>()

    fun videosClipsBySectionResponse():MutableLiveData<ApiResponse<VideoCLipsBySectionResponse>>{
        return responseLiveData
    }

    /**
     * The chain is held in disposables, so a request still in flight stops delivering once the
     * ViewModel is cleared. Each call adds a new subscription, and the latest one to finish
     * decides the final value.
     */
    fun hitVideoClipsBySectionApi(parameters: Map<String, String>) {
        disposables.add(repository.executeVideosClipsBySection(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                {
                    responseLiveData.value = ApiResponse.success(it)
                }, {
                    responseLiveData.value = ApiResponse.error(it)
                }
            )
        )
}

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
