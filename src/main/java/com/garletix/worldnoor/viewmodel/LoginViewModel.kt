/*
 * Runs two repository calls, login and verification, and each one publishes loading, then success
 * or error, into its own LiveData. Requests run on the io scheduler, and results are delivered on
 * the main thread where observers read them. Both subscriptions go into one CompositeDisposable,
 * which is cleared in onCleared. email and password are plain fields kept on the ViewModel, so
 * their values outlive a configuration change of the owning screen.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.LoginResponse
import com.garletix.worldnoor.model.VerificationResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val responseLiveData: MutableLiveData<ApiResponse<LoginResponse>> = MutableLiveData()
    private val skipResponseLiveData: MutableLiveData<ApiResponse<VerificationResponse>> = MutableLiveData()
    var email: String = ""
    var password: String = ""

    fun loginResponse(): MutableLiveData<ApiResponse<LoginResponse>> {
        return responseLiveData
    }

    fun skipResponse(): MutableLiveData<ApiResponse<VerificationResponse>> {
        return skipResponseLiveData
    }

    /**
     * Call from the main thread; the loading value is set with setValue as soon as the request is
     * subscribed.
     */
    fun hitLoginApi(parameters: Map<String, String>) {
        disposables.add(repository.executeLogin(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> responseLiveData.value = ApiResponse.success(result) },
                        { error -> responseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    /**
     * Calls the verification endpoint but reports on skipResponseLiveData, which is kept apart
     * from the login result, so an observer of one never sees the other's states.
     */
    fun hitVerificationApiToSkip(parameters: Map<String, String>) {
        disposables.add(repository.executeVerification(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { skipResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> skipResponseLiveData.value = ApiResponse.success(result) },
                        { error -> skipResponseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    /**
     * Cancels whichever of the two requests is still pending.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
