/*
 * Loads nearby people and sends friend requests through the repository, turning each call into a
 * series of ApiResponse states on its own LiveData. Each hit method runs the repository call on
 * the io scheduler and delivers the outcome on the main thread. It writes loading first, then
 * success or error. All subscriptions go into one CompositeDisposable, and onCleared empties it,
 * so no callback writes into a holder after the view model ends.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.NearbyPeopleResponse
import com.garletix.worldnoor.model.SendFriendRequestResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NearbyPeopleViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<NearbyPeopleResponse>>()
    private val sendConnectRequestResponseLiveData =
        MutableLiveData<ApiResponse<SendFriendRequestResponse>>()
    /**
     * Returns the holder itself, not a read-only view, so any caller can also set values into it.
     */
    fun nearbyPeopleResponse(): MutableLiveData<ApiResponse<NearbyPeopleResponse>> =
        responseLiveData
    fun sendConnectRequestResponse(): MutableLiveData<ApiResponse<SendFriendRequestResponse>> =
        sendConnectRequestResponseLiveData

    fun hitNearbyPeopleApi(parameters: Map<String, String>) {

        disposables.add(
            repository
                .executeNearbyPeople(parameters)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on the thread that calls hitNearbyPeopleApi, not on the io scheduler.
                    // The hit methods must therefore be called on the main thread, where
                    // LiveData's value setter is allowed.
                    responseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                    { result -> responseLiveData.value = ApiResponse.success(result) },
                    { error -> responseLiveData.value = ApiResponse.error(error) }
                )
        )
    }
    /**
     * Each call starts a separate request. If two run at once, both write into
     * sendConnectRequestResponseLiveData, and whichever finishes last leaves its result.
     */
    fun hitSendFriendRequestApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeSendFriendRequest(parameters)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    sendConnectRequestResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                    { result ->
                        sendConnectRequestResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error -> sendConnectRequestResponseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
