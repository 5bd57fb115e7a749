/*
 * Requests a competition list from the repository and reports the request through one LiveData of
 * ApiResponse values: loading first, then success or error. hitGetCompetitionList starts a request
 * and competitionListResponse returns the holder that observers read. onCleared cancels any
 * request still running.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.CompetitionListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CompetitionListViewModel @Inject
constructor(
    private val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val competitionListResponseLiveData = MutableLiveData<ApiResponse<CompetitionListResponse>>()

    fun competitionListResponse() : MutableLiveData<ApiResponse<CompetitionListResponse>> = competitionListResponseLiveData

    // Call this on the main thread. doOnSubscribe sets loading on the calling thread, and
    // LiveData.setValue throws anywhere else. Each call adds a new subscription, so overlapping
    // calls all write to the same holder.
    fun hitGetCompetitionList(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetListOfCompetitions(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { competitionListResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ competitionListResponseLiveData.value = ApiResponse.success(it) },
                    { competitionListResponseLiveData.value = ApiResponse.error(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
