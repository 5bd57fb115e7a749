/*
 * Loads the list of groups and creates new groups through an injected repository, publishing each
 * request's loading, success or error state to its own LiveData on the main thread. Both hit
 * methods add their subscription to one CompositeDisposable, which onCleared empties when the
 * ViewModel is destroyed.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.CreateGroupResponse
import com.garletix.worldnoor.model.GroupsListResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GroupsListFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val groupsListResponseLiveData = MutableLiveData<ApiResponse<GroupsListResponseModel>>()
    fun groupsListResponse(): MutableLiveData<ApiResponse<GroupsListResponseModel>> {
        return groupsListResponseLiveData
    }

    private val createGroupResponseLiveData = MutableLiveData<ApiResponse<CreateGroupResponse>>()
    fun createGroupResponse(): MutableLiveData<ApiResponse<CreateGroupResponse>> {
        return createGroupResponseLiveData
    }

    /**
     * Sets loading from doOnSubscribe on the calling thread, so this must be called on the main
     * thread; observeOn delivers the response or throwable there.
     */
    fun hitGroupsListApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetGroupsList(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { groupsListResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { groupsListResponseLiveData.value = ApiResponse.success(it) },
                    { groupsListResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Create-group results go to their own holder, so a create in progress does not change the
     * state that list observers see.
     */
    fun hitCreateGroupApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeCreateGroup(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { createGroupResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { createGroupResponseLiveData.value = ApiResponse.success(it) },
                    { createGroupResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Cancels any list or create request still running so its callbacks never write to the holders
     * afterwards.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
