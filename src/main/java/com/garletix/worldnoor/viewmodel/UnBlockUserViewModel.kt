/*
 * Sends an unblock-user request through the Repository and publishes its state on one LiveData of
 * ApiResponse<UnBlockUserResponse>. unBlockUserViewModel returns that LiveData; hitUnBlockUserApi
 * starts the request, setting loading first and then success or error. onCleared clears the
 * subscription.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.UnBlockUserResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UnBlockUserViewModel @Inject constructor(repository: Repository) : ViewModel() {

    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<UnBlockUserResponse>>()

    fun unBlockUserViewModel(): MutableLiveData<ApiResponse<UnBlockUserResponse>> {
        return responseLiveData
    }

    fun hitUnBlockUserApi(parameters: Map<String, String>) {
        // parameters goes to executeUnBlockUser untouched. Loading is set on the caller's thread
        // at subscribe time, so this must be called on the main thread.
        disposables.add(repository.executeUnBlockUser(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    responseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                        { response ->
                            responseLiveData.value = ApiResponse.success(response)
                        }, { throwable ->
                    responseLiveData.value = ApiResponse.error(throwable)
                }
                )
        )
    }

    /**
     * clear() disposes a pending request, so its callbacks never set the LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
