/*
 * Fetches profile images through the injected Repository and exposes the request's state as one
 * LiveData. hitProfileImages runs the call on the io scheduler and delivers loading, success or
 * error on the main thread. Its subscription is kept in a CompositeDisposable that onCleared
 * clears.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.ProfileImagesResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfileImagesViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<ProfileImagesResponse>>()

    fun profileImagesViewModel(): MutableLiveData<ApiResponse<ProfileImagesResponse>> {
        return responseLiveData
    }

    /**
     * Call from the main thread, since loading is set when subscribe runs on the caller's thread.
     * Overlapping calls all write here, and the last to finish decides the final value.
     */
    fun hitProfileImages(parameters : MutableMap<String, String>){
        disposables.add(repository.executeProfileImages(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> responseLiveData.value = ApiResponse.success(result) },
                        { throwable -> responseLiveData.value = ApiResponse.error(throwable) }
                ))
    }

    /**
     * Clearing disposes any pending request, so no late result writes into LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
