/*
 * Runs a delete-comment request through repository on an io thread and reports loading, success or
 * error through one LiveData on the main thread. The subscription is tracked in disposables, which
 * onCleared clears.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.utils.D

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CommentOptionsBottomSheetViewModel @Inject constructor(private val repository: Repository): ViewModel() {
    private val disposables = CompositeDisposable()

    // live data
    private val deleteCommentLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    fun deleteCommentLiveData():MutableLiveData<ApiResponse<BasicResponseModel>> = deleteCommentLiveData

    fun hitDeleteCommentApi(parameters: Map<String, String>){
        disposables.add(repository.executeDeleteComment(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This is set on the thread that called hitDeleteCommentApi, because
                    // doOnSubscribe runs at subscription time; call it from the main thread, since
                    // setValue throws elsewhere.
                    deleteCommentLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    deleteCommentLiveData.value = ApiResponse.success(result)
                    D.d("sdhfjshfj","result :" + result)
                }, { error ->
                    deleteCommentLiveData.value = ApiResponse.error(error)
                    D.d("sdhfjshfj", "error")
                }))
    }

    /**
     * Clears disposables before super.onCleared; in either order the pending delete stops posting
     * to deleteCommentLiveData.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
