/*
 * Sends a logout request through the repository on the io scheduler and posts loading, then
 * success or error, to one LiveData on the main thread. If the ViewModel is cleared first, the
 * request is cancelled.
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

class LogoutViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val responseLiveData: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()

    /**
     * Always returns the same instance; an observer attached later receives only the latest state,
     * not an earlier loading value.
     */
    fun LogoutResponse(): MutableLiveData<ApiResponse<GenericResponse>> {
        return responseLiveData
    }

    /**
     * Must run on the main thread, since doOnSubscribe sets the value directly with setValue.
     */
    fun hitLogoutApi(parameters: Map<String, String>) {
        disposables.add(repository.executeLogout(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> responseLiveData.value = ApiResponse.success(result) },
                        { error -> responseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
