/*
 * Runs three video-clip story searches through the same repository call and keeps each outcome in
 * its own LiveData, so the all, my and contact lists can be observed separately. Each hit method
 * subscribes on the IO scheduler and delivers on the main thread. It moves its own LiveData
 * through loading, then success or error. All requests share one CompositeDisposable, which is
 * cleared in onCleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.StoriesSearchResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoClipsSearchStoryViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Each LiveData starts with no value, so observers get nothing until the first hit call emits
     * loading.
     */
    private val allStoriesResponseLiveData: MutableLiveData<ApiResponse<StoriesSearchResponse>> = MutableLiveData()
    private val myStoriesResponseLiveData: MutableLiveData<ApiResponse<StoriesSearchResponse>> = MutableLiveData()
    private val contactStoriesResponseLiveData: MutableLiveData<ApiResponse<StoriesSearchResponse>> = MutableLiveData()

    fun videosClipsAllStoriesResponse(): MutableLiveData<ApiResponse<StoriesSearchResponse>> {
        return allStoriesResponseLiveData
    }

    /**
     * The parameters map goes to the repository unchanged, and it is the only thing that separates
     * this search from the my and contact searches. Each call adds a new subscription, so when two
     * calls overlap, the response that finishes last stays in the LiveData.
     */
    fun hitVideoClipsAllStoryApi(parameters: Map<String, String>) {
        disposables.add(repository.executeVideosClipsSearchStories(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that calls this method, not on the IO
                    // scheduler, and setting value needs the main thread, so callers must be on
                    // the main thread.
                    allStoriesResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                        {

                            allStoriesResponseLiveData.value = ApiResponse.success(it)

                        },
                        {
                            // The Throwable is wrapped into an error state instead of going
                            // unhandled.
                            allStoriesResponseLiveData.value = ApiResponse.error(it)
                        }
                )
        )
    }

   // Videos Clips My Stories --------------------------------------------------------------------------------------------

   fun videosClipsMyStoriesResponse(): MutableLiveData<ApiResponse<StoriesSearchResponse>> {
        return myStoriesResponseLiveData
    }

    /**
     * Same pipeline as the all-stories search, but it writes only to the my-stories LiveData.
     */
    fun hitVideoClipsMyStoryApi(parameters: Map<String, String>) {
        disposables.add(repository.executeVideosClipsSearchStories(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    myStoriesResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                        {

                            myStoriesResponseLiveData.value = ApiResponse.success(it)

                        },
                        {
                            myStoriesResponseLiveData.value = ApiResponse.error(it)
                        }
                )
        )
    }


   // Videos Clips Contact Stories --------------------------------------------------------------------------------------------

   fun videosClipsContactStoriesResponse(): MutableLiveData<ApiResponse<StoriesSearchResponse>> {
        return contactStoriesResponseLiveData
    }

    /**
     * Only the contact-stories LiveData changes here, so an observer of one list never sees
     * another list's loading or results.
     */
    fun hitVideoClipsContactStoryApi(parameters: Map<String, String>) {
        disposables.add(repository.executeVideosClipsSearchStories(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    contactStoriesResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe(
                        {
                            contactStoriesResponseLiveData.value = ApiResponse.success(it)

                        },
                        {
                            contactStoriesResponseLiveData.value = ApiResponse.error(it)
                        }
                )
        )
    }

    /**
     * Disposing the pending requests stops any late success or error from writing to the LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
