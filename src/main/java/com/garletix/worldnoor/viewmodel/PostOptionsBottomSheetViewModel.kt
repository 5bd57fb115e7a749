/*
 * Backs a post's option sheet with five server actions: delete a post, hide one post, hide all
 * posts, save and unsave a post. Each action has its own private MutableLiveData and accessor, so
 * the sheet can observe every outcome separately; four of them carry BasicResponseModel and delete
 * carries DeletePostResponse. Every hit method follows the same chain: the repository call runs on
 * the io scheduler, loading is set at subscribe time, and success or error is written on the main
 * thread. All subscriptions share one CompositeDisposable, cleared in onCleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.DeletePostResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PostOptionsBottomSheetViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /**
     * Shared by all five actions, so clearing it in onCleared cancels whichever of them are still
     * in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Separate holders mean a hide result never overwrites a delete result; each one only changes
     * when its own hit method runs.
     */
    private val deletePostLiveData: MutableLiveData<ApiResponse<DeletePostResponse>> = MutableLiveData()
    private val hidePostLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> = MutableLiveData()
    private val hideAllPostsLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> = MutableLiveData()
    private val savePostResponseLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> = MutableLiveData()
    private val unsavePostResponseLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> = MutableLiveData()

    fun deletePostLiveData(): MutableLiveData<ApiResponse<DeletePostResponse>> {
        return deletePostLiveData
    }

    fun hidePostLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return hidePostLiveData
    }

    fun hideAllPostsLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return hideAllPostsLiveData
    }

    fun savePostResponse(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return savePostResponseLiveData
    }

    fun unsavePostResponse(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return unsavePostResponseLiveData
    }

    /**
     * Loading is assigned during subscribe on the calling thread, so this and the other hit
     * methods need to be called from the main thread, where LiveData.setValue is allowed.
     */
    fun hitDeletePostApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeDeletePost(parameters)
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnSubscribe {deletePostLiveData.value = ApiResponse.loading() }
            .subscribe({ response -> deletePostLiveData.value = ApiResponse.success(response) },
            {
                e -> deletePostLiveData.value = ApiResponse.error(e)
            }))
    }

    /**
     * Hide and hide all write to different LiveData, so a sheet observing both can tell which
     * action produced a state.
     */
    fun hitHidePostApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeHidePost(parameters)
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnSubscribe {hidePostLiveData.value = ApiResponse.loading() }
            .subscribe({ response -> hidePostLiveData.value = ApiResponse.success(response) },
            {
                e -> hidePostLiveData.value = ApiResponse.error(e)
            }))
    }

    fun hitHideAllPostsApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeHideAllPosts(parameters)
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnSubscribe {hideAllPostsLiveData.value = ApiResponse.loading() }
            .subscribe({ response -> hideAllPostsLiveData.value = ApiResponse.success(response) },
            {
                e -> hideAllPostsLiveData.value = ApiResponse.error(e)
            }))
    }

    /**
     * Save and unsave are independent requests; calling both in quick succession leaves each
     * LiveData with its own result, and nothing here fixes the order in which the two reach the
     * server.
     */
    fun hitSavePostApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeSavePost(parameters)
                .subscribeOn(
                    Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread())
                .doOnSubscribe {savePostResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ response -> savePostResponseLiveData.value = ApiResponse.success(response) },
                    {
                            e -> savePostResponseLiveData.value = ApiResponse.error(e)
                    }))
    }

    fun hitUnsavePostApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeUnsavePost(parameters)
                .subscribeOn(
                    Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread())
                .doOnSubscribe {unsavePostResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ response -> unsavePostResponseLiveData.value = ApiResponse.success(response) },
                    {
                            e -> unsavePostResponseLiveData.value = ApiResponse.error(e)
                    }))
    }

    override fun onCleared() {
        // Clearing before super.onCleared stops any pending callback from setting a value after
        // the ViewModel is finished.
        disposables.clear()
        super.onCleared()
    }
}
