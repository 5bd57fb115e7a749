/*
 * Drives a page's feed screen: page likes, the feed itself, post and comment reactions, adding,
 * editing and listing comments, liking and unliking the page, and fetching a post as a file. Each
 * hit method calls the matching repository method, runs it on the io scheduler and delivers on the
 * main thread. It writes loading, then success or error, into the LiveData for that action, which
 * the screen reads through a getter. Different actions never overwrite each other's results, but
 * repeated calls of one action share its holder. onCleared disposes every pending request.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PageLikesResponse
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

class PageFeedFragmentViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {

    /**
     * Holds every subscription started by the hit methods. Finished subscriptions stay in it
     * until the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each holder keeps only the latest ApiResponse. An observer that attaches later gets that
     * last state, not the whole sequence from loading to result.
     */
    private val pageLikesResponseLiveData: MutableLiveData<ApiResponse<PageLikesResponse>> =
        MutableLiveData()

    private val newsFeedResponseLiveData: MutableLiveData<ApiResponse<NewsFeedResponse>> =
        MutableLiveData()

    private val reactResponseLiveData: MutableLiveData<ApiResponse<ReactResponse>> =
        MutableLiveData()

    private val addCommentResponseLiveData: MutableLiveData<ApiResponse<AddCommentResponse>> =
        MutableLiveData()

    private val postListenAsFileResponseLiveData: MutableLiveData<ApiResponse<PostListenAsFileResponse>> =
        MutableLiveData()

    private val likePageResponseLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> =
        MutableLiveData()

    private val unlikePageResponseLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> =
        MutableLiveData()

    private val reactCommentResponseLiveData: MutableLiveData<ApiResponse<BasicResponseModel>> =
        MutableLiveData()

    private val editCommentResponseLiveData: MutableLiveData<ApiResponse<AddCommentResponse>> =
        MutableLiveData()

    private val getCommentsResponseLiveData: MutableLiveData<ApiResponse<GetCommentsResponse>> =
        MutableLiveData()

    /**
     * The getters hand out the MutableLiveData itself, so any caller can also set values into it.
     */
    fun pageLikesResponse() = pageLikesResponseLiveData

    /**
     * Returns the same holder as reactResponse(), so observers see the same states through either
     * name.
     */
    fun reactResponseLiveData() = reactResponseLiveData

    fun newsFeedResponse() = newsFeedResponseLiveData

    fun reactResponse() = reactResponseLiveData

    fun addCommentResponse() = addCommentResponseLiveData

    fun postListenAsFileResponse() = postListenAsFileResponseLiveData

    fun likePageResponse() = likePageResponseLiveData

    fun unlikePageResponse() = unlikePageResponseLiveData

    fun editCommentResponse() = editCommentResponseLiveData

    fun getCommentsResponse() = getCommentsResponseLiveData

    /**
     * Loading is set inside doOnSubscribe, which runs on the thread calling this method before any
     * io work. Callers must be on the main thread, since LiveData's value setter throws elsewhere.
     * Example: one call yields loading, then either success with the parsed PageLikesResponse or
     * error with the Throwable.
     */
    fun hitGetPageLikesApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeGetPageLikes(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { pageLikesResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        pageLikesResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        pageLikesResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * Each call starts a new request. If the screen asks for the feed twice, both results arrive
     * on newsFeedResponseLiveData in the order they complete, and the later one stays.
     */
    fun hitNewsFeedApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeGetPageFeed(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { newsFeedResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        newsFeedResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        newsFeedResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * Reacting to a post and reacting to a comment use separate repository calls and separate
     * holders, so a post reaction's state never appears as a comment reaction's.
     */
    fun hitReactApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeReact(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { reactResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        reactResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        reactResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * Takes the text fields as a map of request bodies plus an optional file part, and passes both
     * to the repository as given. The parsed AddCommentResponse or the error lands in
     * addCommentResponseLiveData.
     */
    fun hitAddCommentApi(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part?) {

        disposables.add(
            repository.executeAddComment(params, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { addCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        addCommentResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        addCommentResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * The result is the parsed PostListenAsFileResponse from the repository; this method does no
     * download or disk work of its own.
     */
    fun hitGetPostAsFile(parameters: Map<String, String>) {

        disposables.add(
            repository.executePostListenAsFile(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postListenAsFileResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        postListenAsFileResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        postListenAsFileResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * Liking and unliking are separate requests with separate holders. If both run at once, each
     * holder reports only its own request, so the screen must decide which one reflects the page's
     * current state.
     */
    fun hitLikePageApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeLikePage(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { likePageResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        likePageResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        likePageResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    fun hitUnlikePageApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeUnlikePage(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { unlikePageResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        unlikePageResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        unlikePageResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    fun hitReactCommentApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeReactComment(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { reactCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        reactCommentResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        reactCommentResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * Uses the same repository call as hitAddCommentApi, executeAddComment, but writes into
     * editCommentResponseLiveData, so the screen can tell an edit's outcome from a new comment's.
     */
    fun hitEditCommentApi(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part?) {

        disposables.add(
            repository.executeAddComment(params, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { editCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        editCommentResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        editCommentResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    /**
     * The comment list arrives as GetCommentsResponse in getCommentsResponseLiveData. A loading
     * state replaces any earlier list in the holder before the new one arrives.
     */
    fun hitGetCommentsApi(parameters: Map<String, String>) {

        disposables.add(
            repository.executeGetComments(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { getCommentsResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { result ->
                        getCommentsResponseLiveData.value = ApiResponse.success(result)
                    },
                    { error ->
                        getCommentsResponseLiveData.value = ApiResponse.error(error)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops all pending requests, and any result or error
        // from them is dropped instead of being written into a holder.
        disposables.clear()
        super.onCleared()
    }
}
