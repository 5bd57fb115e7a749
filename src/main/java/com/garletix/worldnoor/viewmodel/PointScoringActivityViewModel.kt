/*
 * Fetches the activities of one competition and publishes the result as loading, success or error
 * states in a LiveData the screen observes. hitGetActivitiesOfCompetition runs the repository call
 * on the io scheduler, delivers on the main thread, and keeps the subscription in a
 * CompositeDisposable that onCleared clears.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PointScoringActivityViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val competitionActivitiesListResponseLiveData: MutableLiveData<ApiResponse<ActivityScoringResponseModel>> = MutableLiveData()

    fun competitionActivitiesListResponse() : MutableLiveData<ApiResponse<ActivityScoringResponseModel>> {
        return competitionActivitiesListResponseLiveData
    }

    /**
     * competitionId is passed to the repository beside the query map; loading is set on the
     * caller's thread at subscribe time, so call this from the main thread.
     */
    fun hitGetActivitiesOfCompetition(parameters: Map<String, String>, competitionId: Int) {
        disposables.add(
            repository.executeGetActivitiesOfCompetition(parameters, competitionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { competitionActivitiesListResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    competitionActivitiesListResponseLiveData.value = ApiResponse.success(response)
                }) { e: Throwable ->
                    competitionActivitiesListResponseLiveData.value = ApiResponse.error(e)
                })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
