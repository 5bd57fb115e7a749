/*
 * Sends an accept-friend-request call through the Repository and publishes its progress as
 * ApiResponse values in one LiveData: loading on subscribe, then success with the body or error
 * with the throwable. The screen observes acceptFriendRequestsResponse and calls
 * hitAcceptFriendRequests. Calls still in flight are disposed when the ViewModel is cleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.BasicResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AcceptFriendRequestViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    fun acceptFriendRequestsResponse(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return responseLiveData
    }

    /**
     * Each call adds its own subscription, and overlapping calls all write the same LiveData, so
     * whichever event arrives last is what observers see.
     */
    fun hitAcceptFriendRequests(parameters: Map<String, String>) {
        disposables.add(repository.executeAcceptFriendRequest(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs on the thread that called hitAcceptFriendRequests, so that call must
                // come from the main thread for the value to be set.
                responseLiveData.value = ApiResponse.loading()
            }
            .subscribe({
                responseLiveData.value = ApiResponse.success(it)
            }, {
                responseLiveData.value = ApiResponse.error(it)
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes calls still running, so no result is posted after the ViewModel is cleared.
        disposables.clear()
    }
}
