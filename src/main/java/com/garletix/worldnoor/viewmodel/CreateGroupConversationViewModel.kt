/*
 * Requests a friends list from the repository using the parameters the caller supplies. It reports
 * loading, then success or error, through a single LiveData that userFriendsResponse exposes.
 * onCleared cancels the request if it is still pending.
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

class CreateGroupConversationViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val userFriendsResponseLiveData = MutableLiveData<ApiResponse<UserFriendsResponse>>()

    fun userFriendsResponse() : MutableLiveData<ApiResponse<UserFriendsResponse>> = userFriendsResponseLiveData

    // observeOn keeps both callbacks on the main thread, where setValue is allowed. The error
    // lambda wraps the Throwable in ApiResponse.error, so RxJava does not pass it to its global
    // error handler.
    fun hitGetUserFriendsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeGetUserFriends(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { userFriendsResponseLiveData.value = ApiResponse.loading() }
            .subscribe({ userFriendsResponseLiveData.value = ApiResponse.success(it) },
                { userFriendsResponseLiveData.value = ApiResponse.error(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }


}
