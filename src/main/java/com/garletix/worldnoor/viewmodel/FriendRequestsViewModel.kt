/*
 * Fetches friend requests through Repository with the given parameters and publishes the result as
 * ApiResponse<NotificationsResponse>. The request runs on the io scheduler, its outcome is
 * delivered on the main thread, and loading is posted as soon as it is subscribed. onCleared
 * clears the CompositeDisposable, so a finished screen receives no late result.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.NotificationsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FriendRequestsViewModel @Inject constructor(
        private val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val notificationResponseLiveData = MutableLiveData<ApiResponse<NotificationsResponse>>()

    fun friendRequestsResponse() = notificationResponseLiveData


    /**
     * The MutableMap is only passed on. Repeated calls run side by side, and whichever finishes
     * last sets the final value.
     */
    fun hitFriendRequests(parameters: MutableMap<String, String>) {
        disposables.add(
                repository.executeGetFriendRequests(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { notificationResponseLiveData.value = ApiResponse.loading() }
                        .subscribe(
                                { response ->
                                    notificationResponseLiveData.value = ApiResponse.success(response)
                                }, {
                            notificationResponseLiveData.value = ApiResponse.error(it)
                        }
                        )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }


}
