/*
 * Runs a group feed screen's requests as reactive calls on an injected repository and publishes
 * each call's progress through its own LiveData holder. Each hit method subscribes to one
 * repository stream, runs it on the IO scheduler, and writes loading, then success or error, to
 * the matching holder on the main thread. The screen observes the holders returned by the accessor
 * methods and triggers the hit methods. All subscriptions share one CompositeDisposable, which
 * onCleared empties. Repeated calls to the same method write to the same holder, so the last
 * stream to finish decides its final value.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.GroupMembersResponse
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

/**
 * Built through constructor injection. The repository is the only source of data, and every result
 * reaches the UI only through the LiveData fields below.
 */
class GroupFeedFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Collects every subscription made by the hit methods so onCleared can cancel them all at
     * once; each call adds one more entry.
     */
    private val disposables = CompositeDisposable()

    /**
     * Latest state of the group members request. Because it is LiveData, an observer that attaches
     * later, such as after a configuration change, still receives the last loading, success or
     * error value.
     */
    private val groupMembersResponseLiveData = MutableLiveData<ApiResponse<GroupMembersResponse>>()
    /**
     * Returns the same instance on every call, so an observer attached once sees the results of
     * all later requests.
     */
    fun groupMembersResponse(): MutableLiveData<ApiResponse<GroupMembersResponse>> {
        return groupMembersResponseLiveData
    }

    private val newsFeedResponseLiveData = MutableLiveData<ApiResponse<NewsFeedResponse>>()
    fun newsFeedResponse(): MutableLiveData<ApiResponse<NewsFeedResponse>> {
        return newsFeedResponseLiveData
    }

    private val reactResponseLiveData = MutableLiveData<ApiResponse<ReactResponse>>()
    fun reactResponse(): MutableLiveData<ApiResponse<ReactResponse>> {
        return reactResponseLiveData
    }

    private val addCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    fun addCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return addCommentResponseLiveData
    }

    private val postListenAsFileResponseLiveData = MutableLiveData<ApiResponse<PostListenAsFileResponse>>()
    fun postListenAsFileResponse(): MutableLiveData<ApiResponse<PostListenAsFileResponse>> {
        return postListenAsFileResponseLiveData
    }

    private val joinGroupResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    fun joinGroupResponse(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return joinGroupResponseLiveData
    }

    private val leaveGroupResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    fun leaveGroupResponse(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return leaveGroupResponseLiveData
    }

    private val reactCommentResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    private val editCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    fun editCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return editCommentResponseLiveData
    }

    private val getCommentsResponseLiveData = MutableLiveData<ApiResponse<GetCommentsResponse>>()
    fun getCommentsResponse(): MutableLiveData<ApiResponse<GetCommentsResponse>> {
        return getCommentsResponseLiveData
    }

    /**
     * Sets loading, then success or error. doOnSubscribe sits after subscribeOn, so its callback
     * runs on the calling thread at subscribe time. Assigning value requires the main thread, so
     * this method must be called from the main thread; observeOn moves the result callbacks there.
     * Errors are caught into ApiResponse.error instead of escaping the stream. Example: a members
     * request that fails with a timeout leaves observers with loading followed by an error
     * carrying that throwable.
     */
    fun hitGroupMembersApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetGroupMembers(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { groupMembersResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { groupMembersResponseLiveData.value = ApiResponse.success(it) },
                    { groupMembersResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Follows the same loading, success and error sequence as hitGroupMembersApi and has the same
     * main-thread requirement. If it is called twice in a row, whichever response arrives last
     * overwrites the holder.
     */
    fun hitNewsFeedApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetGroupFeed(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { newsFeedResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { newsFeedResponseLiveData.value = ApiResponse.success(it) },
                    { newsFeedResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Passes the parameter map to the repository unchanged and touches no state other than
     * reactResponseLiveData.
     */
    fun hitReactApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeReact(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { reactResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { reactResponseLiveData.value = ApiResponse.success(it) },
                    { reactResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    fun hitAddCommentApi(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part part: MultipartBody.Part?) {
        disposables.add(
            repository.executeAddComment(params, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { addCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { addCommentResponseLiveData.value = ApiResponse.success(it) },
                    { addCommentResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Requests a listen-as-file result for a post and publishes it to
     * postListenAsFileResponseLiveData in the usual order: loading, then success or error.
     */
    fun hitGetPostAsFile(parameters: Map<String, String>) {
        disposables.add(
            repository.executePostListenAsFile(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postListenAsFileResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { postListenAsFileResponseLiveData.value = ApiResponse.success(it) },
                    { postListenAsFileResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }


    /**
     * Join and leave each use their own holder, so a screen can observe both without one request's
     * state replacing the other's.
     */
    fun hitJoinGroupApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeJoinGroup(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { joinGroupResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { joinGroupResponseLiveData.value = ApiResponse.success(it) },
                    { joinGroupResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    fun hitLeaveGroupApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeLeaveGroup(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { leaveGroupResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { leaveGroupResponseLiveData.value = ApiResponse.success(it) },
                    { leaveGroupResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Sends a reaction to a comment. Its states go to reactCommentResponseLiveData, which is
     * separate from the post reaction holder.
     */
    fun hitReactCommentApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeReactComment(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { reactCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { reactCommentResponseLiveData.value = ApiResponse.success(it) },
                    { reactCommentResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Calls the same repository method as hitAddCommentApi with the same multipart arguments but
     * writes its states to editCommentResponseLiveData, so adding and editing report through
     * separate holders.
     */
    fun hitEditCommentApi(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part part: MultipartBody.Part?) {
        disposables.add(
            repository.executeAddComment(params, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { editCommentResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { editCommentResponseLiveData.value = ApiResponse.success(it) },
                    { editCommentResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Loads comments into getCommentsResponseLiveData. Like every other hit method, it must be
     * called on the main thread because doOnSubscribe writes the loading state on the calling
     * thread.
     */
    fun hitGetCommentsApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetComments(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { getCommentsResponseLiveData.value = ApiResponse.loading() }
                .subscribe(
                    { getCommentsResponseLiveData.value = ApiResponse.success(it) },
                    { getCommentsResponseLiveData.value = ApiResponse.error(it) }
                )
        )
    }

    /**
     * Disposes every subscription still running so none writes to a holder after the ViewModel is
     * gone. clear, unlike dispose, leaves the composite usable, and the base class call follows.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
