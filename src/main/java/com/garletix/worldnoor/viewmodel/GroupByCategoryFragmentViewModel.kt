/*
 * Searches groups by category through Repository and publishes the outcome as
 * ApiResponse<GroupSearchResponseModel> on one LiveData. Each search runs on the io scheduler,
 * sets loading when subscribed and writes success or error on the main thread. All subscriptions
 * sit in one CompositeDisposable that onCleared clears.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.GroupSearchResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GroupByCategoryFragmentViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val groupsSearchResponseLiveData = MutableLiveData<ApiResponse<GroupSearchResponseModel>>()
    fun groupsSearchResponse() = groupsSearchResponseLiveData

    /**
     * Earlier searches are not cancelled. With quick successive calls, the response that finishes
     * last ends up in the holder, and that is not necessarily the newest one.
     */
    fun hitGroupsSearchApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetGroupsByCategory(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { groupsSearchResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    {
                        groupsSearchResponseLiveData.value = ApiResponse.success(it)
                    }, {
                        groupsSearchResponseLiveData.value = ApiResponse.error(it)
                    }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
