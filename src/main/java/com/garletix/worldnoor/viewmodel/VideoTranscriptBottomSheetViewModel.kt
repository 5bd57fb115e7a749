/*
 * Loads a video transcript for a bottom sheet and reports the request through one LiveData:
 * loading on subscribe, then the response or the Throwable wrapped as success or error. The
 * repository call runs on the IO scheduler and its result is delivered on the main thread.
 * Clearing the ViewModel disposes the request.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VideoTranscriptResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoTranscriptBottomSheetViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val videoTranscriptLiveData: MutableLiveData<ApiResponse<VideoTranscriptResponseModel>> = MutableLiveData()
    /**
     * Exposes the mutable holder itself, so the observer and this ViewModel share one instance.
     */
    fun videoTranscriptLiveData(): MutableLiveData<ApiResponse<VideoTranscriptResponseModel>> = videoTranscriptLiveData

    /**
     * Repeated calls each start their own request, and the last response to arrive wins.
     */
    fun hitViewVideoTranscript(parameters: Map<String, String>) {
        disposables.add(repository.executeGetVideoTranscript(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on whichever thread calls hitViewVideoTranscript, so that caller must
                    // be the main thread.
                    videoTranscriptLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                        {
                            videoTranscriptLiveData.value = ApiResponse.success(it)

                        },
                        {
                            videoTranscriptLiveData.value = ApiResponse.error(it)
                        }
                )
        )
    }

    /**
     * The disposables are cleared before the superclass call, so no pending callback can update
     * the LiveData afterwards.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
