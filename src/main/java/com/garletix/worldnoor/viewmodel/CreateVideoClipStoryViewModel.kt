/*
 * Creates a story from a parameter map and uploads a single story file as multipart. Each result
 * is exposed through its own LiveData of ApiResponse states. The two calls are independent:
 * nothing here chains the upload to the create request. A caller that builds the story from the
 * uploaded urls must read them from uploadStoryFileResponse and put them into the parameters
 * itself. Both subscriptions live in one CompositeDisposable that onCleared clears.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.CreateStoryResponseModel
import com.garletix.worldnoor.model.VideoClipsUploadResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateVideoClipStoryViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<CreateStoryResponseModel>>()
    fun createVideoClipStoryViewModel() : MutableLiveData<ApiResponse<CreateStoryResponseModel>> = responseLiveData
    /**
     * Posts loading as soon as the subscription starts, replacing any earlier success or error in
     * responseLiveData.
     */
    fun hitcreateVideoClipStoryApi(parameters: Map<String, String>) {
        disposables.add(repository.executeCreateVideoClipSTORY(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value =
                ApiResponse.loading()
            }
            .subscribe({ responseLiveData.value =
                ApiResponse.success(it) },
                { responseLiveData.value =
                    ApiResponse.error(it) }))
    }
    /** The urls of a story's uploaded file (POST stories/upload_file), for the story made from them. */
    val uploadStoryFileResponse = MutableLiveData<ApiResponse<VideoClipsUploadResponseModel>>()
    /**
     * Sends one file part together with its form fields. A new loading value replaces any earlier
     * result, so observers can treat loading as the start of a fresh upload.
     */
    fun hitUploadStoryFileApi(params: Map<String, RequestBody>, file: MultipartBody.Part) {
        disposables.add(repository.executeUploadStoryFile(params, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { uploadStoryFileResponse.value = ApiResponse.loading() }
            .subscribe({ uploadStoryFileResponse.value = ApiResponse.success(it) },
                { uploadStoryFileResponse.value = ApiResponse.error(it) }))
    }
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
