/*
 * Sends a search request through the repository and reports its progress on a single LiveData that
 * the screen observes. hitSearchAll runs the request on the IO scheduler, delivers results on the
 * main thread, and posts loading before the request starts, then success or error. Every
 * subscription goes into one composite that is cleared with the view model.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.SearchAllResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SearchAllViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<SearchAllResponse>>()


    fun searchAllViewModel(): MutableLiveData<ApiResponse<SearchAllResponse>> {
        return responseLiveData
    }

    /**
     * Each call starts a new request without cancelling earlier ones, so overlapping calls all
     * write to the same LiveData.
     */
    fun hitSearchAll(parameters:Map<String,String>) {
        disposables.add(repository.executeSearchAll(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> responseLiveData.value = ApiResponse.Companion.success(result) },
                { throwable -> responseLiveData.value = ApiResponse.Companion.error(throwable) }
            ))
    }



    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here stops any later result from writing to the LiveData
        // after the view model is gone.
        disposables.clear()
    }

}
