/*
 * Runs the feed screen's server calls and hands their results to the UI through LiveData. Each hit
 * method takes a stream from the repository, runs it on an IO thread and switches back to the main
 * thread. It then writes loading, followed by success or error, into the LiveData that belongs to
 * that call. The getters return those same LiveData objects, so an observer sees every later call,
 * and a late observer gets only the latest state. All subscriptions go into one
 * CompositeDisposable, which onCleared empties when the ViewModel ends.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.DeletePostResponse
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.ListenMessageResponse
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.NotificationsResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.ProfileBasicResponse
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.model.SingleFeedItemResponse
import com.garletix.worldnoor.model.StoriesSearchResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Built by the injection graph, which supplies the Repository. The Repository is the only source
 * of network streams here.
 */
class NewsFeedViewModel @Inject constructor(private val repository: Repository): ViewModel() {

    /**
     * Collects the subscription from every hit method. Disposing them when the ViewModel ends
     * stops pending results from being written into LiveData that no screen watches.
     */
    private val disposables = CompositeDisposable()

    // Response live data
    private val newsFeedResponseLiveData = MutableLiveData<ApiResponse<NewsFeedResponse>>()
    /**
     * Each field holds the state of one kind of request as an ApiResponse: loading, success with
     * the parsed body, or error with the Throwable. Only the main-thread callbacks below assign to
     * these fields.
     */
    private val reactResponseLiveData = MutableLiveData<ApiResponse<ReactResponse>>()
    private val addCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    private val metaLanguagesResponseLiveData = MutableLiveData<ApiResponse<MetaLanguagesResponse>>()
    private val profileBasicResponseLiveData = MutableLiveData<ApiResponse<ProfileBasicResponse>>()
    private val postListenAsFileResponseLiveData = MutableLiveData<ApiResponse<PostListenAsFileResponse>>()
    private val addCommentTestResponseLiveData = MutableLiveData<ApiResponse<Any>>()
    private val reactCommentResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    private val editCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    private val getCommentsResponseLiveData = MutableLiveData<ApiResponse<GetCommentsResponse>>()
    private val allStoriesResponseLiveData = MutableLiveData<ApiResponse<StoriesSearchResponse>>()
    private val deletePostLiveData = MutableLiveData<ApiResponse<DeletePostResponse>>()
    private val getSingleFeedItem = MutableLiveData<ApiResponse<SingleFeedItemResponse>>()
    private val listenMessageResponseLD = MutableLiveData<ApiResponse<ListenMessageResponse>>()
    private val notificationResponseLiveData = MutableLiveData<ApiResponse<NotificationsResponse>>()
    private val markAllSeenResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    /**
     * A public var that nothing in this class reads or writes. Holders of the ViewModel set and
     * observe it. Because it is a var, assigning a new MutableLiveData would leave observers
     * attached to the old object.
     */
    var unreadNotificationCount: MutableLiveData<Int> = MutableLiveData()

    // Live data getter
    fun newsFeedResponse(): MutableLiveData<ApiResponse<NewsFeedResponse>> {
        // Returns the field itself typed as MutableLiveData, not a read-only LiveData. Callers can
        // therefore also set values on it, and repeated calls return the same object.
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

    fun allStoriesResponse(): MutableLiveData<ApiResponse<StoriesSearchResponse>> {
        return allStoriesResponseLiveData
    }

    fun deletePostLiveData(): MutableLiveData<ApiResponse<DeletePostResponse>> {
        return deletePostLiveData
    }

    fun createGetSingleFeedItem(): MutableLiveData<ApiResponse<SingleFeedItemResponse>> {
         // Backs hitGetSingleFeedItemAPI, which is the only method that writes into this LiveData.
         return getSingleFeedItem
    }

    fun createListenMessageResponseLD(): MutableLiveData<ApiResponse<ListenMessageResponse>> {
        return listenMessageResponseLD
    }

    fun friendRequestsResponse(): MutableLiveData<ApiResponse<NotificationsResponse>>{
        // Exposes the LiveData that hitFriendRequests fills, even though the field is named for
        // notifications.
        return notificationResponseLiveData
    }

    fun markAllSeenResponse(): MutableLiveData<ApiResponse<BasicResponseModel>>{
        // Watched to learn the outcome of hitMarkAllSeen.
        return markAllSeenResponseLiveData
    }

    // Api hits
    fun hitDeletePostApi(parameters: Map<String, String>){
        // This is the pattern every hit method follows. subscribeOn moves the repository call to
        // the IO scheduler, and observeOn delivers results on the main thread, where
        // LiveData.value may be assigned. doOnSubscribe fires on the thread that calls this
        // method, so callers must be on the main thread. The observer first gets loading, then
        // exactly one of success or error. Example: two quick calls both stay subscribed and both
        // write here, so whichever finishes last decides the final value.
        val d = repository.executeDeletePost(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                deletePostLiveData.value = ApiResponse.loading()
            }
            .subscribe({
                deletePostLiveData.value = ApiResponse.success(it)
            }, {
                deletePostLiveData.value = ApiResponse.error(it)
            })

        // Registers the subscription so that onCleared can dispose it if the request is still
        // running.
        disposables.add(d)
    }

    fun hitNewsFeedApi(parameters: Map<String, String>){
        // The parameters map goes to the repository unchanged. Any paging or filter keys are
        // whatever the caller puts in it.
        val d = repository.executeNewsFeed(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                newsFeedResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                newsFeedResponseLiveData.value = ApiResponse.success(it)
            },{
                newsFeedResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitGetSingleFeedItemAPI(parameters: Map<String, String>, post_id: Int){
        // post_id travels separately from the parameters map, and the repository receives both.
        val d = repository.executeGetSingleFeedItem(parameters, post_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                getSingleFeedItem.value = ApiResponse.loading()
            }.subscribe({
                getSingleFeedItem.value = ApiResponse.success(it)
            },{
                getSingleFeedItem.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitListenMessageAPI(parameters: Map<String, String>, post_id: Int){
        // Fills listenMessageResponseLD, which createListenMessageResponseLD exposes.
        val d = repository.executeListenMessage(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                listenMessageResponseLD.value = ApiResponse.loading()
            }.subscribe({
                listenMessageResponseLD.value = ApiResponse.success(it)
            },{
                listenMessageResponseLD.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitReactApi(parameters: Map<String, String>){
        // The reaction request reports through reactResponseLiveData, kept apart from reactions on
        // comments, which have their own field.
        val d = repository.executeReact(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                reactResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                reactResponseLiveData.value = ApiResponse.success(it)
            },{
                reactResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitAddCommentApi(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part part: MultipartBody.Part?){
        val d = repository.executeAddComment(params, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                addCommentResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                addCommentResponseLiveData.value = ApiResponse.success(it)
            },{
                addCommentResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitEditCommentApi(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part part: MultipartBody.Part?){
        // Takes the same multipart inputs as hitAddCommentApi but reports into
        // editCommentResponseLiveData. This lets a screen tell an edit result apart from an add
        // result.
        val d = repository.executeAddComment(params, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                editCommentResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                editCommentResponseLiveData.value = ApiResponse.success(it)
            },{
                editCommentResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitGetPostAsFile(parameters: Map<String, String>){
        // The response is typed PostListenAsFileResponse and is read through
        // postListenAsFileResponse().
        val d = repository.executePostListenAsFile(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                postListenAsFileResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                postListenAsFileResponseLiveData.value = ApiResponse.success(it)
            },{
                postListenAsFileResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitGetMetaLanguagesApi(parameters: Map<String, String>){
        // The meta-languages result reaches observers through metaLanguagesResponse().
        val d = repository.executeGetMetaLanguages(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                metaLanguagesResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                metaLanguagesResponseLiveData.value = ApiResponse.success(it)
            },{
                metaLanguagesResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitGetProfileBasicApi(parameters: Map<String, String>){
        // Fills profileBasicResponseLiveData with the response of the repository's basic-profile
        // call.
        val d = repository.executeGetBasicProfile(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                profileBasicResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                profileBasicResponseLiveData.value = ApiResponse.success(it)
            },{
                profileBasicResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitReactCommentApi(parameters: Map<String, String>){
        // Writes into reactCommentResponseLiveData, following the same loading, success and error
        // order.
        val d = repository.executeReactComment(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                reactCommentResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                reactCommentResponseLiveData.value = ApiResponse.success(it)
            },{
                reactCommentResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitGetCommentsApi(parameters: Map<String, String>){
        // Each call first replaces the previous comments state with loading. An observer sees old
        // comments vanish into loading until the new response arrives.
        val d = repository.executeGetComments(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                getCommentsResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                getCommentsResponseLiveData.value = ApiResponse.success(it)
            },{
                getCommentsResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitGetStories(parameters: Map<String, String>){
        // Stories come from the repository's video-clip story search, and their state goes into
        // allStoriesResponseLiveData.
        val d = repository.executeVideosClipsSearchStories(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                allStoriesResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                allStoriesResponseLiveData.value = ApiResponse.success(it)
            },{
                allStoriesResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitFriendRequests(parameters: Map<String, String>){
        // Friend requests arrive as a NotificationsResponse and are stored in
        // notificationResponseLiveData.
        val d = repository.executeGetFriendRequests(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                notificationResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                notificationResponseLiveData.value = ApiResponse.success(it)
            },{
                notificationResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    fun hitMarkAllSeen(parameters: Map<String, String>){
        // Only the response state is published here. unreadNotificationCount is not changed by
        // this call, so callers must update it themselves if needed.
        val d = repository.executeMarkAllSeen(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                markAllSeenResponseLiveData.value = ApiResponse.loading()
            }.subscribe({
                markAllSeenResponseLiveData.value = ApiResponse.success(it)
            },{
                markAllSeenResponseLiveData.value = ApiResponse.error(it)
            })
        disposables.add(d)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription still held. A request that completes after this
        // point no longer runs its callbacks, so no LiveData is written once the ViewModel is
        // gone.
        disposables.clear()
    }
}
