package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.utils.SharedPrefsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Read-out of posts on the hashtag screen: the audio file of a post (post/listen_as_file), and translated texts. */
class NewsViewModel @Inject constructor(private val repository: Repository, private val sharedPrefsHelper: SharedPrefsHelper) : ViewModel() {
    class TranslatedText(val translation: String?, val targetCode: String?)
    class PostAudio(val postId: Int, val audioTargetCode: String?, val postAudio: String?)

    private val disposables = CompositeDisposable()
    val translateTextLiveData = MutableLiveData<TranslatedText>()
    val postAudioLiveData = MutableLiveData<PostAudio>()

    /** listenTranslated: the post read in the user's language rather than the one it was written in. */
    fun fetchPostAudioBase64(postId: String, listenTranslated: Boolean) {
        val map = mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_id" to postId, "listen_translated" to if (listenTranslated) "1" else "0")
        disposables.add(repository.executePostListenAsFile(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postAudioLiveData.value = PostAudio(postId.toInt(), sharedPrefsHelper.getUserLangCode(), it.data.file_url) },
                { postAudioLiveData.value = PostAudio(postId.toInt(), sharedPrefsHelper.getUserLangCode(), null) }))
    }

    /** Drops the audio fetches still running. */
    fun clearAudio(position: Int) {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.clear()
    }
}
