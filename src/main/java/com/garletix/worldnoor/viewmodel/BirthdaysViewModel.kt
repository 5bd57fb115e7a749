/*
 * Fetches birthdays through the repository and publishes each request's state in
 * birthdaysLiveData: loading when the subscription starts, then success with the reply or error
 * with the throwable. Work runs on the IO scheduler and results arrive on the main thread, which
 * is why value can be set directly.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.BirthdaysResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Friends' birthdays for the birthdays screen. */
class BirthdaysViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    val disposables = CompositeDisposable()
    val birthdaysLiveData = MutableLiveData<ApiResponse<BirthdaysResponse>>()

    fun hitBirthdays(parameters: Map<String, String>) {
        disposables.add(repository.executeGetBirthdays(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { birthdaysLiveData.value = ApiResponse.loading() }
            .subscribe({ birthdaysLiveData.value = ApiResponse.success(it) }, { birthdaysLiveData.value = ApiResponse.error(it) }))
    }

    /**
     * Clearing disposes pending requests, so no result is set after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
