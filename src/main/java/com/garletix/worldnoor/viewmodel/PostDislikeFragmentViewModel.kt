/*
 * Loads the list of dislikes for a post and exposes each stage of the request, loading then
 * success or error, through one LiveData. The request runs on the io scheduler and its result is
 * written on the main thread; the subscription is held in a CompositeDisposable cleared in
 * onCleared.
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

class PostDislikeFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val dislikeResponseLiveData: MutableLiveData<ApiResponse<PostLikesResponse>> = MutableLiveData()

    fun dislikeResponseLiveData(): MutableLiveData<ApiResponse<PostLikesResponse>>{
        return dislikeResponseLiveData
    }

    fun hitPostDislikeApi(parameters : Map<String, String>) {
        disposables.add(
            repository.executeGetPostDislikes(parameters)
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnSubscribe { dislikeResponseLiveData.value = ApiResponse.loading() }
            .subscribe({response -> dislikeResponseLiveData.value = ApiResponse.success(response)},
            {
                // Because an error handler is given, a failed request becomes an error state here
                // instead of an OnErrorNotImplementedException.
                e -> dislikeResponseLiveData.value = ApiResponse.error(e)
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
