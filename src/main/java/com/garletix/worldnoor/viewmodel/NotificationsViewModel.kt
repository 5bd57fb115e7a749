/*
 * Reports to the server when notifications were opened, and shows that request's progress as
 * ApiResponse states on one LiveData. hitSetNotificationsClickedTime subscribes on the io
 * scheduler, delivers on the main thread, and sets loading before success or error. onCleared
 * disposes any call still pending.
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

class NotificationsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val notificationsClickedTimeResponseLiveData: MutableLiveData<ApiResponse<GenericResponse>> =
        MutableLiveData()

    fun notificationClickedTimeResponse() = notificationsClickedTimeResponseLiveData


    fun hitSetNotificationsClickedTime(parameters: Map<String, String>) {

        disposables.add(
            repository.executeSetNotificationsClickedTime(parameters)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set on the caller's thread at subscribe time, so callers must be on the main
                    // thread.
                    notificationsClickedTimeResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                    { result ->
                        notificationsClickedTimeResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        notificationsClickedTimeResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every request still running, so no success or error lands after the view
        // model ends.
        disposables.clear()
    }
}
