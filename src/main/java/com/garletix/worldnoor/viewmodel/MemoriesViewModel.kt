/*
 * Loads memories through the repository and publishes each request's state in memoriesLiveData:
 * loading on subscribe, then success with the NewsFeedResponse or error with the throwable. The
 * request runs on the IO scheduler and its result is set on the main thread.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.NewsFeedResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The signed-in user's memories: own posts from this day in earlier years. */
class MemoriesViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    val disposables = CompositeDisposable()
    val memoriesLiveData = MutableLiveData<ApiResponse<NewsFeedResponse>>()

    /**
     * Parameters pass to the repository unchanged; a second call runs alongside any earlier one
     * rather than replacing it.
     */
    fun hitMemories(parameters: Map<String, String>) {
        disposables.add(repository.executeGetMemories(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { memoriesLiveData.value = ApiResponse.loading() }
            .subscribe({ memoriesLiveData.value = ApiResponse.success(it) }, { memoriesLiveData.value = ApiResponse.error(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
