/*
 * Drives two unhide actions, one post or all posts, each through its own Repository call and its
 * own LiveData of ApiResponse<BasicResponseModel>. Each hit method sets loading when subscribed,
 * then success or error, and writes only to its own LiveData, so the two results never overwrite
 * each other. Both subscriptions share disposables, which onCleared clears.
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

class UnhidePostBottomSheetViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val unhidePostResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    /**
     * Kept apart from unhidePostResponseLiveData so a screen can tell a bulk result from a single
     * one, even when both requests run at once.
     */
    private val unhideAllPostsResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    fun unhidePostResponse():MutableLiveData<ApiResponse<BasicResponseModel>>{
        return unhidePostResponseLiveData
    }

    fun unhideAllPostsResponse():MutableLiveData<ApiResponse<BasicResponseModel>>{
        return unhideAllPostsResponseLiveData
    }

    /**
     * Each call adds another subscription, so repeated taps send repeated requests, and the last
     * one to finish sets the final value.
     */
    fun hitUnhidePostApi(parameters: Map<String, String>) {
        disposables.add(repository.executeUnhidePost(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                unhidePostResponseLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                {
                    unhidePostResponseLiveData.value = ApiResponse.success(it)
                }, {
                    // The error consumer turns a failed request into an error state instead of
                    // sending it down RxJava's unhandled-error path.
                    unhidePostResponseLiveData.value = ApiResponse.error(it)
                }
            )
        )
    }

    fun hitUnhideAllPostsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeUnhideAllPosts(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                unhideAllPostsResponseLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                {
                    unhideAllPostsResponseLiveData.value = ApiResponse.success(it)
                }, {
                    unhideAllPostsResponseLiveData.value = ApiResponse.error(it)
                }
            )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
