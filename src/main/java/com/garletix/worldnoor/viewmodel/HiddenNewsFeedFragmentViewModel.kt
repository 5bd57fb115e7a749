/*
 * Wraps four repository calls: loading the hidden news feed, sending a reaction, adding a comment
 * and fetching a post as a file. Each call publishes its progress on its own LiveData. Every hit
 * method runs its request on the io scheduler, delivers back on the Android main thread, and
 * writes loading, then success or error, into the matching LiveData. All subscriptions share one
 * CompositeDisposable, which onCleared empties so no callback writes after the ViewModel is gone.
 * The hit methods must be called on the main thread, because the loading value is set with
 * LiveData.setValue on the subscribing thread.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.NewsFeedResponse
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

class HiddenNewsFeedFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /**
     * Holds every subscription started by the hit methods; clearing it in onCleared cancels
     * requests that are still in flight.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val newsFeedResponseLiveData: MutableLiveData<ApiResponse<NewsFeedResponse>> = MutableLiveData()
    private val reactResponseLiveData: MutableLiveData<ApiResponse<ReactResponse>> = MutableLiveData()
    private val addCommentResponseLiveData: MutableLiveData<ApiResponse<AddCommentResponse>> = MutableLiveData()
    private val postListenAsFileResponseLiveData: MutableLiveData<ApiResponse<PostListenAsFileResponse>> = MutableLiveData()

    /**
     * Returns the same instance on every call, so an observer registered once sees each later
     * loading, success or error state from hitNewsFeedApi.
     */
    fun newsFeedResponse(): MutableLiveData<ApiResponse<NewsFeedResponse>> {
        return newsFeedResponseLiveData
    }

    fun reactResponse(): MutableLiveData<ApiResponse<ReactResponse>> {
        return reactResponseLiveData
    }

    fun addCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return addCommentResponseLiveData
    }

    fun postListenAsFileResponse(): MutableLiveData<ApiResponse<PostListenAsFileResponse>> {
        return postListenAsFileResponseLiveData
    }



    /**
     * Each call starts a new request without cancelling an earlier one, so overlapping calls post
     * their results to the same LiveData in whatever order they finish.
     */
    fun hitNewsFeedApi(parameters: Map<String, String>){
        disposables.add(repository.executeHiddenNewsfeed(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { newsFeedResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> newsFeedResponseLiveData.value = ApiResponse.success(result) },
                        { error -> newsFeedResponseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    fun hitReactApi(parameters: Map<String, String>){
        disposables.add(repository.executeReact(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { reactResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> reactResponseLiveData.value = ApiResponse.success(result) },
                        { error -> reactResponseLiveData.value = ApiResponse.error(error) }
                )
        )
    }


    /**
     * part may be null and is passed to executeAddComment unchanged, together with the params map.
     */
    fun hitAddCommentApi(@PartMap params: MutableMap<String, RequestBody>,@Part part: MultipartBody.Part?){
        disposables.add(repository.executeAddComment(params,part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { addCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> addCommentResponseLiveData.value = ApiResponse.success(result) },
                        { error -> addCommentResponseLiveData.value = ApiResponse.error(error) }
                )
        )
    }
    fun hitGetPostAsFile(parameters: Map<String, String> ){
        disposables.add(repository.executePostListenAsFile(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postListenAsFileResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> postListenAsFileResponseLiveData.value = ApiResponse.success(result) },
                        { error -> postListenAsFileResponseLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    /**
     * Disposing the subscriptions here stops results from arriving after the ViewModel is
     * discarded, so nothing is written to LiveData that no screen observes any more.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
