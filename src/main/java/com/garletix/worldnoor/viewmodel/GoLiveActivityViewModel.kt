/*
 * Creates the post for a live stream by passing parameters to Repository and tracks the request in
 * one LiveData of ApiResponse<CreatePostResponse>. The call runs on the io scheduler, reports
 * loading on subscribe and delivers success or error on the main thread. onCleared clears the
 * shared CompositeDisposable.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.CreatePostResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.http.QueryMap

class GoLiveActivityViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val createLiveStreamPostResponseLiveData = MutableLiveData<ApiResponse<CreatePostResponse>>()
    fun createLiveStreamPostResponse() = createLiveStreamPostResponseLiveData


    /**
     * Call this on the main thread, because the loading value is written on the caller's thread
     * when the chain is subscribed.
     */
    fun hitCreatePostApi(@QueryMap languageParams: Map<String, String>) {
        disposables.add(
            repository.executeCreatePostForLiveStream(languageParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { createLiveStreamPostResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    {
                        createLiveStreamPostResponseLiveData.value = ApiResponse.success(it)
                    }, {
                        createLiveStreamPostResponseLiveData.value = ApiResponse.error(it)
                    }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
