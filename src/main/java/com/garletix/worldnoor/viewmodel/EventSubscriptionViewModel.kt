/*
 * Runs the subscribe and unsubscribe requests for an event through Repository and reports the
 * progress of each on its own LiveData. Each hit method starts an Rx chain on the io scheduler and
 * switches results to the main thread. It writes loading and then success or error into the
 * matching holder. Every subscription joins one CompositeDisposable, which onCleared clears so
 * that pending requests stop updating the holders.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.EventResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EventSubscriptionViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {


    private val disposables = CompositeDisposable()

    private val subscribeEventLiveData = MutableLiveData<ApiResponse<EventResponse>>()
    private val unSubscribeEventLiveData = MutableLiveData<ApiResponse<EventResponse>>()

    /**
     * Returns the mutable holder itself, so callers can write to it as well as observe it.
     */
    fun subscribeEventResponse() = subscribeEventLiveData
    fun unSubscribeEventResponse() = unSubscribeEventLiveData


    /**
     * Call this on the main thread. doOnSubscribe sits below subscribeOn, so its loading write
     * runs on the caller's thread, and LiveData.value may only be set on the main thread.
     */
    fun hitSubscribeEvent(competition_id: String, parameters: Map<String, String>) {
        disposables.add(
            repository.executeSubscribeEvent(competition_id, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { subscribeEventLiveData.value = ApiResponse.loading() }
                .subscribe(
                    {
                        subscribeEventLiveData.value = ApiResponse.success(it)
                    }, {
                        subscribeEventLiveData.value = ApiResponse.error(it)
                    }
                )
        )
    }

    fun hitUnsubscribeEvent(competition_id: String, parameters: Map<String, String>) {
        disposables.add(
            repository.executeUnsubscribeEvent(competition_id, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { unSubscribeEventLiveData.value = ApiResponse.loading() }
                .subscribe(
                    {
                        unSubscribeEventLiveData.value = ApiResponse.success(it)
                    }, {
                        unSubscribeEventLiveData.value = ApiResponse.error(it)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
