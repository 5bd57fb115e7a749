/*
 * Runs three profile actions through the Repository: hiding all posts, unhiding all posts and
 * blocking a user. Each action reports on its own LiveData of ApiResponse<BasicResponseModel>.
 * Each hit method subscribes on the io scheduler, observes on the main thread, and posts loading,
 * then success or error. Every subscription joins one CompositeDisposable, which onCleared
 * empties.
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

class ProfileOptionsBottomSheetViewModel @Inject constructor(private val repository: Repository): ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * All three actions share a response type, so separate LiveData are the only way an observer
     * can tell which action a result belongs to.
     */
    private val hideAllPostsLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    private val unHideAllPostsLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    private val blockUserLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    fun hideAllPostsLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> = hideAllPostsLiveData
    fun unHideAllPostsLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> = unHideAllPostsLiveData
    fun blockUserLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> = blockUserLiveData

    /**
     * Must be called on the main thread, since doOnSubscribe sets loading on the calling thread. A
     * second call while one is pending adds another subscription rather than replacing the first.
     */
    fun hitHideAllPostsApi(parameters: MutableMap<String,String>)
    {
        disposables.add(repository.executeHideAllPosts(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{hideAllPostsLiveData.value = ApiResponse.loading()}
            .subscribe({response -> hideAllPostsLiveData.value = ApiResponse.success(response)},
                {error -> hideAllPostsLiveData.value = ApiResponse.error(error)}))
    }

    /**
     * Mirrors hitHideAllPostsApi, but it uses executeUnhideAllPosts and its own LiveData. As a
     * result, hide and unhide results never overwrite each other.
     */
    fun hitUnHideAllPostsApi(parameters: MutableMap<String,String>)
    {
        disposables.add(repository.executeUnhideAllPosts(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{unHideAllPostsLiveData.value = ApiResponse.loading()}
            .subscribe({response -> unHideAllPostsLiveData.value = ApiResponse.success(response)},
                {error -> unHideAllPostsLiveData.value = ApiResponse.error(error)}))
    }

    /**
     * Same loading, success and error sequence as the other actions. It is written only to
     * blockUserLiveData.
     */
    fun hitBlockUserApi(parameters: MutableMap<String,String>)
    {
        disposables.add(repository.executeBlockUser(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{blockUserLiveData.value = ApiResponse.loading()}
            .subscribe({response -> blockUserLiveData.value = ApiResponse.success(response)},
                {error -> blockUserLiveData.value = ApiResponse.error(error)}))
    }

    /**
     * Disposing here cancels any action still pending, so its callback cannot touch LiveData after
     * the bottom sheet's ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
