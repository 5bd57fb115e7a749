/*
 * Passes parameter maps to the FCM token update and user location calls of Repository and reports
 * each request on its own LiveData of ApiResponse. Both hit methods follow one pattern: subscribe
 * on the io scheduler, observe on the main thread, post loading on subscribe, then set success or
 * error. The two requests share only the CompositeDisposable, so they may run at the same time and
 * finish in any order.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.FcmTokenUpdateResponse
import com.garletix.worldnoor.model.UserStoreLocationResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FirebaseServicesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    var email = ""
    var password = ""

    private val disposables = CompositeDisposable()

    private val fcmTokenUpdateResponseLD = MutableLiveData<ApiResponse<FcmTokenUpdateResponse>>()
    private val userStoreLocationResponseLD = MutableLiveData<ApiResponse<UserStoreLocationResponseModel>>()

    fun fcmTokenUpdateResponse() = fcmTokenUpdateResponseLD
    fun userStoreLocationResponse() = userStoreLocationResponseLD


    /**
     * Earlier requests are not disposed, so two calls in a row both write here. If the first one
     * finishes last, its result is the one observers end up seeing.
     */
    fun hitUpdateFCMToken(parameters: Map<String, String>) {
        disposables.add(
            repository.executeFcmTokenUpdate(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { fcmTokenUpdateResponseLD.value = ApiResponse.loading() }
                .subscribe(
                    {
                        fcmTokenUpdateResponseLD.value = ApiResponse.success(it)
                    }, {
                        fcmTokenUpdateResponseLD.value = ApiResponse.error(it)
                    }
                )
        )
    }

    fun hitStoreUserLocation(parameters: Map<String, String>) {
        disposables.add(
            repository.executeUserStoreLocation(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { userStoreLocationResponseLD.value = ApiResponse.loading() }
                .subscribe(
                    {
                        userStoreLocationResponseLD.value = ApiResponse.success(it)
                    }, {
                        userStoreLocationResponseLD.value = ApiResponse.error(it)
                    }
                )
        )
    }


    /**
     * clear disposes every pending request but leaves the container usable. After this, no
     * callback touches the LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
