/*
 * Submits a verification request through the Repository and exposes its loading, success and error
 * states as ApiResponse<VerificationResponse> on one LiveData. The screen observes
 * verificationResponse, then calls hitVerificationApi with its parameters; the subscription stays
 * in disposables until onCleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VerificationResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VerificationViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<VerificationResponse>>()
    /**
     * maxLength and code are public and mutable. Because they live in the ViewModel, they outlive
     * configuration changes of the screen that sets them.
     */
    var maxLength: Int = 4
    var code: String = ""

    fun verificationResponse():MutableLiveData<ApiResponse<VerificationResponse>> {
        return responseLiveData
    }

    /**
     * Call this on the main thread, because loading is set synchronously when the chain is
     * subscribed.
     */
    fun hitVerificationApi(parameters: Map<String, String>) {
        disposables.add(repository.executeVerification(parameters)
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

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
