/*
 * Loads profile videos through the injected Repository and publishes the request's state on one
 * LiveData. hitProfileVideos runs the call on the io scheduler and reports loading, success or
 * error on the main thread. Subscriptions are held in a CompositeDisposable that onCleared clears.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.ProfileVideosResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfileVideosViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<ProfileVideosResponse>>()

    fun profileVideosViewModel(): MutableLiveData<ApiResponse<ProfileVideosResponse>> {
        return responseLiveData
    }

    /**
     * The loading value is set on the caller's thread at subscribe time, so this must be called
     * from the main thread. Results arrive in completion order when calls overlap.
     */
    fun hitProfileVideos(parameters : MutableMap<String, String>){
        disposables.add(repository.executeProfileVideos(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> responseLiveData.value = ApiResponse.success(result) },
                        { throwable -> responseLiveData.value = ApiResponse.error(throwable) }
                ))
    }

    /**
     * Cancels requests still in flight so that none write into responseLiveData after this
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
