/*
 * Fetches the user's friends through the repository so a group conversation's members can be
 * chosen. hitGetUserFriendsApi posts loading when the request is subscribed. It then posts success
 * or error on the main thread to the one LiveData returned by userFriendsResponse. onCleared
 * disposes the request if it is still running.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.UserFriendsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SelectGroupConvoMembersViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val userFriendsResponseLiveData = MutableLiveData<ApiResponse<UserFriendsResponse>>()

    fun userFriendsResponse(): MutableLiveData<ApiResponse<UserFriendsResponse>> {
        return userFriendsResponseLiveData
    }

    /**
     * Calling again while a request is pending starts a second one; whichever finishes last sets
     * the final value.
     */
    fun hitGetUserFriendsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeGetUserFriends(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { userFriendsResponseLiveData.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> userFriendsResponseLiveData.value = ApiResponse.Companion.success(result) },
                { throwable ->
                    userFriendsResponseLiveData.value = ApiResponse.Companion.error(throwable)
                }
            ))
    }



    override fun onCleared() {
        super.onCleared()
        // Clearing the composite drops pending subscriptions so no result arrives after the view
        // model ends.
        disposables.clear()
    }

}
