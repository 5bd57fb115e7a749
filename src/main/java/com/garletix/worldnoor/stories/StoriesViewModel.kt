package com.garletix.worldnoor.stories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.ApiStatus
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.utils.SharedPrefsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

/** The story viewer's pages of stories (GET stories/search) and its reactions (POST react). */
class StoriesViewModel @Inject constructor(val repository: Repository, private val prefs: SharedPrefsHelper) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    val storiesResponse = MutableLiveData<StoriesResource>()
    val reactionResponse = MutableLiveData<ReactionResource>()

    /** One answer of the stories request: its state and, once it came, the server's reply. */
    class StoriesResource(val apiStatus: ApiStatus, val data: Response<ArrayList<StoriesPage>>? = null)
    class StoriesPage(val stories: ArrayList<StoriesList>?)
    /** One reaction sent: its state, what it was sent on ("post": a story) and the story's id. */
    class ReactionResource(val status: ApiStatus, val reactionType: String, val storyId: Int?, val reaction: String)

    fun onStoriesLoading() { storiesResponse.value = StoriesResource(ApiStatus.LOADING) }
    fun onStoriesLoaded(response: Response<ArrayList<StoriesPage>>) { storiesResponse.value = StoriesResource(ApiStatus.SUCCESS, response) }
    fun onStoriesError(error: Throwable) { storiesResponse.value = StoriesResource(ApiStatus.ERROR) }

    fun sendReaction(storyId: Int?, reaction: String) {
        val sent = { status: ApiStatus -> reactionResponse.value = ReactionResource(status, "post", storyId, reaction) }
        compositeDisposable.add(repository.executeReact(mapOf("token" to prefs.getToken().toString(), "post_id" to storyId.toString(), "type" to reaction))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sent(ApiStatus.LOADING) }
            .subscribe({ sent(ApiStatus.SUCCESS) }, { sent(ApiStatus.ERROR) }))
    }

    /** The reacted story the feed is to show again. */
    val reactedStory = MutableLiveData<ReactionResource>()
    fun updateReactionFeedUpdate(response: ReactionResource) { reactedStory.value = response }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
