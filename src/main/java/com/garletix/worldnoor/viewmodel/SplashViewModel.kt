/*
 * googleLogin runs the Repository's login request on an RxJava IO thread and delivers the outcome
 * on the main thread, which lets the lambdas set LiveData.value directly. Every subscription joins
 * one CompositeDisposable, and onCleared empties it.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.LoginResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The launch screen's Google sign-in: the server's login answer goes to subscribeForServerResponse,
 * a failure's message to errorResponse.
 */
class SplashViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    val subscribeForServerResponse = MutableLiveData<LoginResponse>()
    val errorResponse = MutableLiveData<String>()

    fun googleLogin(parameters: Map<String, String>) {
        // Each call adds another subscription. A failure whose Throwable has no message stores
        // null in errorResponse.
        disposables.add(repository.executeLogin(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> subscribeForServerResponse.value = result },
                        { error -> errorResponse.value = error.message }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending requests keeps a late answer from reaching a view model that has
        // already been cleared.
        disposables.clear()
    }
}
