/*
 * Drives the forgot-password and reset-password requests through Repository and publishes loading,
 * success or error as ApiResponse values. Both requests use the same Rx shape: work on the io
 * scheduler, results on the main thread, and loading set when the chain is subscribed. They share
 * one CompositeDisposable that onCleared clears. Each request has its own holder, so the states of
 * the two never overwrite each other.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.GenericResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ForgetPasswordActivityViewModel @Inject constructor(
        private val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private val passwordResetResponseLiveData = MutableLiveData<ApiResponse<GenericResponse>>()
    fun passwordResetResponse() = passwordResetResponseLiveData


    /**
     * Call this on the main thread, since the loading value is set synchronously on the caller's
     * thread when subscribe runs.
     */
    fun hitForgotPasswordApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeForgotPassword(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { passwordResetResponseLiveData.value = ApiResponse.loading() }
                        .subscribe(
                                { response ->
                                    passwordResetResponseLiveData.value = ApiResponse.success(response)
                                }, {
                            passwordResetResponseLiveData.value = ApiResponse.error(it)
                        }
                        )
        )
    }

    /** The new password with the code sent by the reset request; the answer comes in resetResponse. */
    val resetResponse = MutableLiveData<ApiResponse<GenericResponse>>()

    /**
     * Unlike the forgot-password call, this one writes to a public property that callers observe
     * directly rather than through an accessor.
     */
    fun hitResetPasswordApi(parameters: Map<String, String>) {
        disposables.add(repository.executeResetPassword(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { resetResponse.value = ApiResponse.loading() }
                .subscribe({ resetResponse.value = ApiResponse.success(it) }, { resetResponse.value = ApiResponse.error(it) }))
    }
}
