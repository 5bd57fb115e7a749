/*
 * Sends two independent requests through the injected Repository, executeGetPostShares and
 * executeSharePost, and reports each one's state on its own LiveData. Each hit method runs its
 * call on the io scheduler and hands results to the main thread. It emits loading, then either
 * success or error, into its LiveData. All subscriptions share one CompositeDisposable, which
 * onCleared empties.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.PostLikesResponse
import com.garletix.worldnoor.model.SharePostResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PostShareFragmentViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    // Holds the state of executeGetPostShares calls, so its type parameter must match what that
    // call emits.
    private val shareResponseLiveData = MutableLiveData<ApiResponse<PostLikesResponse>>()

    private val sharePostResponseLiveData = MutableLiveData<ApiResponse<SharePostResponse>>()


    fun shareResponseLiveData(): MutableLiveData<ApiResponse<PostLikesResponse>> {
        return shareResponseLiveData
    }

    fun sharePostResponseLiveData():MutableLiveData<ApiResponse<SharePostResponse>>{
        return sharePostResponseLiveData
    }

    // Call only on the main thread. doOnSubscribe sits below subscribeOn, so the loading value is
    // set on the caller's thread, and setValue accepts only the main thread. Each call adds a
    // fresh subscription, so overlapping calls both write here.
    fun hitPostShareApi(parameters : MutableMap<String, String>) {
        disposables.add(repository.executeGetPostShares(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { shareResponseLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> shareResponseLiveData.value = ApiResponse.success(result) },
                { throwable -> shareResponseLiveData.value = ApiResponse.error(throwable) }
            ))
    }


    fun hitSharePostAPI(parameters: MutableMap<String, String>){
        disposables.add(repository.executeSharePost(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sharePostResponseLiveData.value = ApiResponse.loading() }
            .subscribe(
                {result -> sharePostResponseLiveData.value = ApiResponse.success(result) },
                { throwable -> sharePostResponseLiveData.value = ApiResponse.error(throwable) }
            ))
    }

    // Disposing pending calls stops their callbacks from writing into LiveData once the ViewModel
    // is gone. Unlike dispose, clear leaves the composite usable.
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
