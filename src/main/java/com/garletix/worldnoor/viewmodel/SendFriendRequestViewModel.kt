/*
 * Sends a friend request through the repository and reports the outcome on a single LiveData.
 * hitSendFriendRequestApi posts loading when subscribed, then success with the response or error
 * with the throwable. The request runs on the IO scheduler and results arrive on the main thread.
 * The subscription is kept in a composite that onCleared empties.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.SendFriendRequestResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SendFriendRequestViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<SendFriendRequestResponse>>()


    fun sendFriendRequestViewModel(): MutableLiveData<ApiResponse<SendFriendRequestResponse>> {
        return responseLiveData
    }

    /**
     * No check stops repeated calls, so tapping twice sends two requests and the LiveData shows
     * whichever finishes last.
     */
    fun hitSendFriendRequestApi(parameters:Map<String,String>) {
        disposables.add(repository.executeSendFriendRequest(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> responseLiveData.value = ApiResponse.Companion.success(result) },
                { throwable -> responseLiveData.value = ApiResponse.Companion.error(throwable) }
            ))
    }



    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any request still running, so it cannot write to the LiveData once the
        // view model is gone.
        disposables.clear()
    }

}
