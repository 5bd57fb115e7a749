/*
 * Sends a verification code or skips verification through the repository, and reports each
 * request's progress on its own LiveData. Both hit methods run on the IO scheduler and deliver on
 * the main thread. They set loading as soon as the subscription starts, then success with the
 * reply or error with the throwable. The screen observes the two streams through
 * sendCodeResponse() and skipResponse(). All subscriptions sit in one CompositeDisposable, which
 * onCleared empties so late replies are dropped.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AuthenticationResponseModel
import com.garletix.worldnoor.model.VerificationResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthenticateViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /** Shown on the screen's SMS and email choices; the activity fills them from the saved phone and email. */
    var smsText: String = ""
    var emailText: String = ""
    private val disposables = CompositeDisposable()
    private val sendCodeResponseLiveData = MutableLiveData<ApiResponse<AuthenticationResponseModel>>()
    private val skipResponseLiveData = MutableLiveData<ApiResponse<VerificationResponse>>()

    /**
     * Returns the same instance on every call, so an observer added after a request finishes still
     * gets the last state.
     */
    fun sendCodeResponse(): MutableLiveData<ApiResponse<AuthenticationResponseModel>> {
        return sendCodeResponseLiveData
    }

    fun skipResponse(): MutableLiveData<ApiResponse<VerificationResponse>> {
        return skipResponseLiveData
    }

    /**
     * A new call does not cancel an earlier one, so two quick calls both run and each sets the
     * LiveData when it finishes.
     */
    fun hitSendVerificationCode(parameters: Map<String, String>) {
        disposables.add(repository.executeSendVerificationCode(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sendCodeResponseLiveData.value = ApiResponse.loading() }
            .subscribe(
                { sendCodeResponseLiveData.value = ApiResponse.success(it) },
                { sendCodeResponseLiveData.value = ApiResponse.error(it) }
            )
        )
    }

    fun hitSkipVerification(parameters: Map<String, String>) {
        disposables.add(repository.executeVerification(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { skipResponseLiveData.value = ApiResponse.loading() }
            .subscribe(
                { skipResponseLiveData.value = ApiResponse.success(it) },
                { skipResponseLiveData.value = ApiResponse.error(it) }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
