/*
 * Sends post, profile and comment reports to the repository and publishes each outcome on a
 * LiveData of its own, so an observer of one report kind never gets states from the other two.
 * Every request runs on an IO thread and posts loading when subscribed. It then posts success or
 * error on the main thread. All subscriptions share one CompositeDisposable, which is emptied when
 * the ViewModel is cleared.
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

class ReportPostBottomSheetViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Holds every in-flight report request so onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()
    private val reportPostLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    private val reportProfileLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    private val reportCommentLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    /**
     * Returns the mutable holder itself, so a caller can also write states into it.
     */
    fun reportPostLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return reportPostLiveData
    }

    fun reportProfileLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return reportProfileLiveData
    }

    fun reportCommentLiveData(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return reportCommentLiveData
    }

    fun hitReportPostApi(parameters: Map<String, String>) {
        // Must be called on the main thread. The loading state is set inside doOnSubscribe, which
        // runs where subscribe is called, and setting LiveData.value off the main thread throws.
        disposables.add(
                repository.executeReportPost(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            reportPostLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({
                            reportPostLiveData.value = ApiResponse.success(it)
                        }, {
                            // The error callback turns any failure into an error state carrying
                            // the Throwable, so the failure is not routed to RxJava's global error
                            // handler.
                            reportPostLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    fun hitReportProfileApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeReportProfile(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // If a second profile report starts before the first answers, the
                            // LiveData goes back to loading, and whichever answer arrives last is
                            // the final state.
                            reportProfileLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({
                            reportProfileLiveData.value = ApiResponse.success(it)
                        }, {
                            reportProfileLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    fun hitReportCommentApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeReportComment(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            reportCommentLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({
                            reportCommentLiveData.value = ApiResponse.success(it)
                        }, {
                            reportCommentLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
