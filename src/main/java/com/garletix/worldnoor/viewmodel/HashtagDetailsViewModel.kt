/*
 * Sends a reaction on a post through the repository and reports it on postReactionLiveData as
 * InProgress, then Success or Error. The request runs on the IO scheduler and is delivered on the
 * main thread. compositeDisposable holds it until onCleared clears everything still pending.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.api.Result
import com.garletix.worldnoor.model.HashtagResponse
import com.garletix.worldnoor.model.ReactResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

/** The hashtag screen's posts (loaded by the activity through repository) and its reactions. */
class HashtagDetailsViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    val newsFeedLiveData = MutableLiveData<Result<HashtagResponse>>()
    val postReactionLiveData = MutableLiveData<Result<ReactResponse>>()

    fun providePostReaction(token: String, postId: String, type: String, reactionType: String?) {
        val map = hashMapOf("token" to token, "post_id" to postId, "type" to type)
        // With reactionType null the map holds only token, post_id and type; otherwise
        // reaction_type is added as a fourth key.
        if (reactionType != null) map["reaction_type"] = reactionType
        compositeDisposable.add(repository.executeReact(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postReactionLiveData.value = Result.InProgress }
            .subscribe({ postReactionLiveData.value = Result.Success(it) },
                { postReactionLiveData.value = Result.Error(it.message, it is IOException) }))
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
