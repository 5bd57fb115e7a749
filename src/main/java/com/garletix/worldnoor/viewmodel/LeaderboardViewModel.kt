/*
 * Fetches a leaderboard for one competition and reports its progress as loading, then success or
 * error, on a single LiveData read through getLeaderBoardResponse. The request runs on the io
 * scheduler, and results return on the main thread.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.LeaderBoardResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LeaderboardViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val leaderBoardLiveData: MutableLiveData<ApiResponse<LeaderBoardResponse>> = MutableLiveData()

    fun getLeaderBoardResponse(): MutableLiveData<ApiResponse<LeaderBoardResponse>> {
        return leaderBoardLiveData
    }

    /**
     * competition_id is passed to the repository separately from the parameters map; the call must
     * come from the main thread, since the loading value is set with setValue when subscribing.
     */
    fun hitGetLeaderBoard(competition_id: String, parameters: Map<String, String>) {
        disposables.add(repository.executeGetLeaderBoard(competition_id, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { leaderBoardLiveData.value = ApiResponse.loading() }
                .subscribe(
                        { result -> leaderBoardLiveData.value = ApiResponse.success(result) },
                        { error -> leaderBoardLiveData.value = ApiResponse.error(error) }
                )
        )
    }

    /**
     * Cancels any leaderboard request still running, so no result is written after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
