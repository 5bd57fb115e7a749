/*
 * Requests images by section through the repository and exposes loading, success or error states
 * on one LiveData. The request runs on the io scheduler and is delivered on the main thread, and
 * its subscriptions are cleared together with the ViewModel.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.ImagesBySectionResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ImagesBySectionViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val responseLiveData: MutableLiveData<ApiResponse<ImagesBySectionResponse>> = MutableLiveData()

    fun imagesBySectionResponse(): MutableLiveData<ApiResponse<ImagesBySectionResponse>> {
        return responseLiveData
    }


    /**
     * Must be called on the main thread, because doOnSubscribe sets the loading value
     * synchronously on the caller's thread; repeat calls add parallel requests that all write to
     * the same LiveData.
     */
    fun hitImagesBySectionApi(parameters: Map<String, String>){
        disposables.add(repository.executeImagesBySection(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> responseLiveData.value = ApiResponse.success(result) },
                        { error -> responseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
