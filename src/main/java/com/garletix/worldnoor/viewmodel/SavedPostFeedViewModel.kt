/*
 * Loads the saved news feed, comments, meta languages, a basic profile and a post as a file, and
 * sends reactions and comments, each through one repository call. Every call runs on an IO thread.
 * It reports loading, then success or error, on a LiveData kept for that kind of request. Comment
 * add and edit take multipart form data, and the other calls take string maps. Pending calls are
 * held in one CompositeDisposable and dropped in onCleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.ProfileBasicResponse
import com.garletix.worldnoor.model.ReactResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap

class SavedPostFeedViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /**
     * Collects every subscription made by the hit methods so onCleared can dispose of them at
     * once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Each LiveData here carries the ApiResponse states of one request kind. A repeated request of
     * the same kind resets it to loading, and the last answer to arrive is the state observers
     * keep.
     */
    private val newsFeedResponseLiveData = MutableLiveData<ApiResponse<NewsFeedResponse>>()
    private val reactResponseLiveData = MutableLiveData<ApiResponse<ReactResponse>>()
    private val addCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    private val metaLanguagesResponseLiveData =
            MutableLiveData<ApiResponse<MetaLanguagesResponse>>()
    private val profileBasicResponseLiveData =
            MutableLiveData<ApiResponse<ProfileBasicResponse>>()
    private val postListenAsFileResponseLiveData =
            MutableLiveData<ApiResponse<PostListenAsFileResponse>>()
    private val addCommentTestResponseLiveData = MutableLiveData<ApiResponse<Any>>()
    private val reactCommentResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    private val editCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    private val getCommentsResponseLiveData = MutableLiveData<ApiResponse<GetCommentsResponse>>()


    /**
     * The getters hand out the MutableLiveData itself rather than a read-only LiveData, so
     * observers could also set values on it.
     */
    fun newsFeedResponse(): MutableLiveData<ApiResponse<NewsFeedResponse>> {
        return newsFeedResponseLiveData
    }

    fun metaLanguagesResponse(): MutableLiveData<ApiResponse<MetaLanguagesResponse>> {
        return metaLanguagesResponseLiveData
    }

    fun profileBasicResponse(): MutableLiveData<ApiResponse<ProfileBasicResponse>> {
        return profileBasicResponseLiveData
    }

    fun reactResponse(): MutableLiveData<ApiResponse<ReactResponse>> {
        return reactResponseLiveData
    }

    fun addCommentTestResponse(): MutableLiveData<ApiResponse<Any>> {
        return addCommentTestResponseLiveData
    }

    fun postListenAsFileResponse(): MutableLiveData<ApiResponse<PostListenAsFileResponse>> {
        return postListenAsFileResponseLiveData
    }

    fun getCommentsResponse(): MutableLiveData<ApiResponse<GetCommentsResponse>> {
        return getCommentsResponseLiveData
    }

    fun addCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return addCommentResponseLiveData
    }

    fun editCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return editCommentResponseLiveData
    }

    /**
     * Call from the main thread. doOnSubscribe runs on the calling thread, and LiveData.value
     * throws if it is set anywhere else.
     */
    fun hitNewsFeedApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeGetSavedNewsFeed(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Loading is set at subscription, before the request runs, so an
                            // observer sees it even when the request fails at once.
                            newsFeedResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            newsFeedResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            // A failure becomes an error state carrying the Throwable, so the
                            // stream does not end up in RxJava's global error handler.
                            newsFeedResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    fun hitReactApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeReact(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            reactResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            reactResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            reactResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    /**
     * params holds the text parts of the multipart form, and part holds the optional attachment. A
     * null part is handed to the repository as it is.
     */
    fun hitAddCommentApi(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part?) {
        disposables.add(
                repository.executeAddComment(params, part)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            addCommentResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            addCommentResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            addCommentResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    /**
     * Results are posted on editCommentResponseLiveData, so an edit in flight does not change what
     * observers of hitAddCommentApi's results see.
     */
    fun hitEditCommentApi(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part?) {
        disposables.add(
                repository.executeAddComment(params, part)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            editCommentResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            editCommentResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            editCommentResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    /**
     * The PostListenAsFileResponse is posted as it is, with no inspection or change here.
     */
    fun hitGetPostAsFile(parameters: Map<String, String>) {
        disposables.add(
                repository.executePostListenAsFile(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            postListenAsFileResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            postListenAsFileResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            postListenAsFileResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    fun hitGetMetaLanguagesApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeGetMetaLanguages(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            metaLanguagesResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            metaLanguagesResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            metaLanguagesResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    /**
     * As with the other string-map calls, an empty or incomplete map is not rejected here. Whether
     * the request succeeds depends on the repository and the server.
     */
    fun hitGetProfileBasicApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeGetBasicProfile(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            profileBasicResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            profileBasicResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            profileBasicResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    fun hitReactCommentApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeReactComment(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            reactCommentResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({
                            reactCommentResponseLiveData.value = ApiResponse.success(it)
                        }, {
                            reactCommentResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    /**
     * Each call starts a new subscription and does not cancel earlier ones for the same LiveData.
     * Two overlapping fetches therefore both post their results, and the later arrival wins.
     */
    fun hitGetCommentsApi(parameters: Map<String, String>) {
        disposables.add(
                repository.executeGetComments(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            getCommentsResponseLiveData.value = ApiResponse.loading()
                        }
                        .subscribe({ response ->
                            getCommentsResponseLiveData.value = ApiResponse.success(response)
                        }, {
                            getCommentsResponseLiveData.value = ApiResponse.error(it)
                        })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription, so no callback sets a LiveData after the
        // ViewModel is gone. The container itself stays usable afterwards.
        disposables.clear()
    }
}
