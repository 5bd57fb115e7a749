/*
 * Fetches a video clip transcript for the given parameters and shows the request's progress as one
 * LiveData that goes from loading to success or error. The request runs on the IO scheduler and
 * its result arrives on the main thread. The subscription is disposed when the ViewModel is
 * cleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VideoClipsTranscriptResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoClipsTranscriptViewModel @Inject constructor(private val repository: Repository):ViewModel(){

    private val disposables = CompositeDisposable()
    private val responseLiveData: MutableLiveData<ApiResponse<VideoClipsTranscriptResponseModel>> = MutableLiveData()

    fun videosClipsTranscriptViewModel():MutableLiveData<ApiResponse<VideoClipsTranscriptResponseModel>>{
        return responseLiveData
    }

    /**
     * Every call starts a new request, so overlapping calls can finish out of order, and the last
     * one to finish sets the final value.
     */
    fun hitVideoClipsTranscriptApi(parameters: Map<String,String>){
        disposables.add(repository.executeVideoClipsTranscript(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set on the caller's thread by doOnSubscribe, so this method has to be called
                    // from the main thread.
                    responseLiveData.value= ApiResponse.loading()
                }
                .subscribe({

                    responseLiveData.value= ApiResponse.success(it)
                },{
                    responseLiveData.value= ApiResponse.error(it)

                })
        )

    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
