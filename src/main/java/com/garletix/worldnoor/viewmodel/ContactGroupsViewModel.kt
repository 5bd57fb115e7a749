/*
 * Loads contact groups through the repository and mirrors the call in a single LiveData as
 * loading, success or error. The request runs on the io scheduler and its result is delivered on
 * the main thread. onCleared disposes whatever is still pending.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.ContactGroupsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContactGroupsViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val responseLiveData =
        MutableLiveData<ApiResponse<ContactGroupsResponse>>()

    fun contactGroupsResponse() : MutableLiveData<ApiResponse<ContactGroupsResponse>> = responseLiveData

    fun hitContactGroupsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeContactGroup(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe({ responseLiveData.value = ApiResponse.success(it) },
                { throwable -> responseLiveData.value = ApiResponse.error(throwable) }))
    }

    override fun onCleared() {
        super.onCleared()
        // clear, unlike dispose, leaves the container usable. It cancels requests still in flight,
        // so no callback writes to the LiveData after the ViewModel is cleared.
        disposables.clear()
    }

}
