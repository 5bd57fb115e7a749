/*
 * Uploads a video clip with its thumbnail and form fields through the Repository and reports the
 * upload's state as ApiResponse<VideoClipsUploadResponseModel> on one LiveData. Observers read it
 * through uploadVideoClipResponse; hitCreatePostApi starts the upload, and onCleared disposes it
 * if it is still running.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.VideoClipsUploadResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap

class UploadVideoClipsViewModel @Inject constructor(repository: Repository): ViewModel() {
    private val repository: Repository = repository
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<VideoClipsUploadResponseModel>>()

    fun uploadVideoClipResponse():MutableLiveData<ApiResponse<VideoClipsUploadResponseModel>>{
        return responseLiveData
    }

    /**
     * params, video and thumb are passed on exactly as the caller built them. The request runs on
     * Schedulers.io() and its results are set on the main thread.
     */
    fun hitCreatePostApi(@PartMap params: Map<String, RequestBody>, @Part video: MultipartBody.Part, @Part thumb: MultipartBody.Part) {
        disposables.add(repository.executeUploadVideoClips(params, video, thumb)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                {
                    responseLiveData.value = ApiResponse.success(it)
                }, {
                    responseLiveData.value = ApiResponse.error(it)
                }
            )
        )
    }

    /**
     * Clearing disposables cancels an upload still in flight when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
