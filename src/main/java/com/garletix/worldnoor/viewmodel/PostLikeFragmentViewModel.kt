/*
 * Loads the likes of a post through the repository and publishes loading, success or error in a
 * single LiveData for the fragment. The call runs on the io scheduler, results are set on the main
 * thread, and onCleared clears the CompositeDisposable so a late response is dropped.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.PostLikesResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PostLikeFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val likeResponseLiveData: MutableLiveData<ApiResponse<PostLikesResponse>> = MutableLiveData()

    fun likeResponseLiveData(): MutableLiveData<ApiResponse<PostLikesResponse>>{
        return likeResponseLiveData
    }

    /**
     * parameters go to the repository unchanged; a second call before the first finishes starts
     * another request writing to the same LiveData.
     */
    fun hitPostLikeApi(parameters : Map<String, String>) {
        disposables.add(
            repository.executeGetPostLikes(parameters)
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnSubscribe { likeResponseLiveData.value = ApiResponse.loading() }
            .subscribe({response -> likeResponseLiveData.value = ApiResponse.success(response)},
            {
                e -> likeResponseLiveData.value = ApiResponse.error(e)
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
