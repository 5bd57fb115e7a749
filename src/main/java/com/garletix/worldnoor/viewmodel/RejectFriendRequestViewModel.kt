/*
 * Sends a friend-request rejection or a suggestion removal to the repository on an IO thread and
 * publishes the outcome on one LiveData: first loading, then success or error. Both calls write
 * that same LiveData, so an observer sees states from whichever request answered last and cannot
 * tell which request they came from. Subscriptions are kept until the ViewModel is cleared.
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

class RejectFriendRequestViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    fun rejectFriendRequestsResponse(): MutableLiveData<ApiResponse<BasicResponseModel>>{
        return responseLiveData
    }

    fun hitRejectFriendRequests(parameters: Map<String, String>){
        // Call from the main thread. doOnSubscribe runs on the thread that subscribes, and
        // LiveData.value may only be set on the main thread.
        disposables.add(repository.executeRejectFriendRequest(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLiveData.value = ApiResponse.loading()
            }
            .subscribe({
                responseLiveData.value = ApiResponse.success(it)
            }, {
                responseLiveData.value = ApiResponse.error(it)
            })
        )
    }

    /** Takes a user off the friend suggestions (token, remove_id); the answer comes on the same LiveData. */
    fun hitRemoveSuggestion(parameters: Map<String, String>){
        disposables.add(repository.executeRemoveSuggestion(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe({ responseLiveData.value = ApiResponse.success(it) }, { responseLiveData.value = ApiResponse.error(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing drops any pending results, so no LiveData update follows the ViewModel's end.
        disposables.clear()
    }
}
