/*
 * Fetches videos by section with the given parameters and exposes the request's state as one
 * LiveData of loading, success or error. The repository call runs on the IO scheduler, updates
 * arrive on the main thread, and onCleared disposes whatever is still running.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VideosBySectionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideosBySectionViewModel @Inject constructor(private val repository: Repository):ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData: MutableLiveData<ApiResponse<VideosBySectionResponse>> = MutableLiveData()

    fun videosBySectionResponse():MutableLiveData<ApiResponse<VideosBySectionResponse>>{
        return responseLiveData
    }

    /**
     * Passes the parameters to executeVideosBySection unchanged, and each call is a separate
     * subscription, so overlapping calls may finish in either order.
     */
    fun hitImagesBySectionApi(parameters: Map<String,String>){
        disposables.add(repository.executeVideosBySection(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the calling thread rather than the IO scheduler, so
                    // callers must be on the main thread.
                    responseLiveData.value= ApiResponse.loading()
                }
                .subscribe({

                    responseLiveData.value= ApiResponse.success(it)
                },{
                    responseLiveData.value= ApiResponse.error(it)

                })
        )

    }

    /**
     * Clearing stops outstanding requests from writing to the LiveData once the ViewModel is
     * finished.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
