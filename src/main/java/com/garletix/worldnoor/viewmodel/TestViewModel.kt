/*
 * Requests messages through the repository and stores loading, success or error states in a
 * LiveData. The call runs on the IO scheduler and reports on the main thread. The subscription is
 * tracked in a composite that onCleared disposes.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.database.LocalRepo
import com.garletix.worldnoor.model.ListenMessageResponse
import com.garletix.worldnoor.model.Messages

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TestViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val messagesResponse = MutableLiveData<ApiResponse<ListenMessageResponse>>()
    private val messagesList = MutableLiveData<Messages>()


    /**
     * Posts loading when the request is subscribed, then success with the response or error with
     * the throwable. Repeated calls each start their own request.
     */
    fun hitListenMessageRequests(parameters:Map<String,String>) {
        disposables.add(repository.executeListenMessage(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { messagesResponse.value = ApiResponse.loading() }
            .subscribe(
                {result -> messagesResponse.value = ApiResponse.success(result)},
                {throwable -> messagesResponse.value = ApiResponse.error(throwable)}
            ) )
    }

    override fun onCleared() {
        // Clearing disposes the pending listen request so it cannot write after the view model is
        // destroyed.
        disposables.clear()
        super.onCleared()
    }
}
