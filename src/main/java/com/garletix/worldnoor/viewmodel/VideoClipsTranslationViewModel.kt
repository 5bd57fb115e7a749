/*
 * Requests a video clip translation with the given parameters and publishes loading, then success
 * or error, through one LiveData. Work runs on the IO scheduler and results come back on the main
 * thread. onCleared disposes any request still running.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VideoClipsTranslationResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoClipsTranslationViewModel @Inject constructor(private val repository: Repository):ViewModel(){

    private val disposables = CompositeDisposable()
    private val responseLiveData: MutableLiveData<ApiResponse<VideoClipsTranslationResponseModel>> = MutableLiveData()
    /**
     * Returns the same mutable instance the request writes to, so every observer sees each state
     * change.
     */
    fun videosClipsTranslationViewModel():MutableLiveData<ApiResponse<VideoClipsTranslationResponseModel>>{
        return responseLiveData
    }

    /**
     * Each call adds a separate subscription, so results from overlapping calls land in the order
     * they finish.
     */
    fun hitVideoClipsTranslationApi(parameters: Map<String,String>){
        disposables.add(repository.executeVideoClipsTranslation(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe fires on the calling thread, and a value set off the main
                    // thread fails, so call this from the main thread.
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
