/*
 * Drives a comment thread screen. Each hit method runs one repository call on an io thread and
 * tracks it in a shared CompositeDisposable. The method sets its own LiveData to loading at
 * subscription, then to success or error on the main thread. Each operation has its own LiveData,
 * so a screen can observe reactions, comments, edits and the listen-as-file request separately.
 * onCleared clears all pending calls together.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.ReactResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap

class CommentDetailViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()

    // live data
    private val reactResponseLiveData = MutableLiveData<ApiResponse<ReactResponse>>()
    private val addCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    private val postListenAsFileResponseLiveData = MutableLiveData<ApiResponse<PostListenAsFileResponse>>()
    private val editCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    private val getCommentsResponseLiveData = MutableLiveData<ApiResponse<GetCommentsResponse>>()
    private val reactCommentResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    /**
     * This LiveData is separate from reactResponse and carries a BasicResponseModel, not a
     * ReactResponse, so observers of post reactions and comment reactions never see each other's
     * states.
     */
    fun reactCommentResponse():MutableLiveData<ApiResponse<BasicResponseModel>> = reactCommentResponseLiveData

    fun reactResponse(): MutableLiveData<ApiResponse<ReactResponse>> = reactResponseLiveData
    fun postListenAsFileResponse(): MutableLiveData<ApiResponse<PostListenAsFileResponse>> = postListenAsFileResponseLiveData
    fun addCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> = addCommentResponseLiveData
    fun editCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> = editCommentResponseLiveData
    fun getCommentsResponse(): MutableLiveData<ApiResponse<GetCommentsResponse>> = getCommentsResponseLiveData


    /**
     * A repeated call does not cancel the one before it; whichever finishes last sets the final
     * value of reactResponseLiveData.
     */
    fun hitReactApi(parameters: Map<String, String>) {
        disposables.add(repository.executeReact(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This runs when subscription happens, on the thread that called hitReactApi
                    // rather than on io. setValue throws off the main thread, so each hit method
                    // here must be called from the main thread.
                    reactResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    reactResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    reactResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    fun hitAddCommentApi(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part?) {
        disposables.add(repository.executeAddComment(params, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    addCommentResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    addCommentResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    addCommentResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    /**
     * Results go to postListenAsFileResponseLiveData; the loading, success and error states follow
     * the same pattern as the other hit methods.
     */
    fun hitGetPostAsFile(parameters: Map<String, String>) {
        disposables.add(repository.executePostListenAsFile(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postListenAsFileResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    postListenAsFileResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    postListenAsFileResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    /**
     * Takes the same multipart arguments as hitAddCommentApi but reports into
     * editCommentResponseLiveData, so an add and an edit running together keep separate loading
     * and result states.
     */
    fun hitEditCommentApi(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part?) {
        disposables.add(repository.executeAddComment(params, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    editCommentResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    editCommentResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    editCommentResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    /**
     * An error here replaces any earlier success in getCommentsResponseLiveData, so observers
     * holding a displayed list must handle the error wrapper themselves.
     */
    fun hitGetCommentsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeGetComments(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    getCommentsResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    getCommentsResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    getCommentsResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    /**
     * Overlapping calls are all kept in disposables; each one's states land in the single
     * reactCommentResponseLiveData in the order they finish.
     */
    fun hitReactCommentApi(parameters: Map<String, String>) {
        disposables.add(repository.executeReactComment(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    reactCommentResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    reactCommentResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    reactCommentResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    /**
     * Clearing here stops every pending request, so no LiveData in this class changes after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
