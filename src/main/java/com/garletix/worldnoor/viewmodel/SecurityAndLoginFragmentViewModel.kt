/*
 * Loads the account's login sessions and deletes a session through the repository. Each action has
 * its own LiveData carrying loading, success or error states. Requests run on the IO scheduler and
 * report on the main thread, and both are tracked in one composite that onCleared empties. The two
 * flows share no state, so a delete does not refresh the session list by itself; the screen has to
 * call hitGetLoginSession again if it wants one.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.LoginSessionResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SecurityAndLoginFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val loginSessionResponseLiveData = MutableLiveData<ApiResponse<LoginSessionResponse>>()
    /**
     * Kept apart from the session list so a delete's loading or error state never replaces the
     * list the screen is showing.
     */
    private val deleteLoginSessionResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()


    fun loginSessionResponse(): MutableLiveData<ApiResponse<LoginSessionResponse>> {
        return loginSessionResponseLiveData
    }

    fun deleteLoginSessionResponse(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return deleteLoginSessionResponseLiveData
    }

    /**
     * Posts loading as soon as the request is subscribed, then success with the response or error
     * with the throwable, all on the main thread.
     */
    fun hitGetLoginSession(parameters:Map<String,String>) {
        disposables.add(repository.executeGetLoginSessions(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loginSessionResponseLiveData.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> loginSessionResponseLiveData.value = ApiResponse.Companion.success(result) },
                { throwable -> loginSessionResponseLiveData.value = ApiResponse.Companion.error(throwable) }
            ))
    }

    /**
     * The parameters map goes to the repository unchanged, so the caller must put in whatever
     * identifies the session.
     */
    fun hitDeleteLoginSession(parameters:Map<String,String>) {
        disposables.add(repository.executeDeleteLoginSession(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { deleteLoginSessionResponseLiveData.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> deleteLoginSessionResponseLiveData.value = ApiResponse.Companion.success(result) },
                { throwable -> deleteLoginSessionResponseLiveData.value = ApiResponse.Companion.error(throwable) }
            ))
    }

    override fun onCleared() {
        // Disposing in-flight calls keeps a late response from reaching either LiveData after the
        // screen has left.
        disposables.clear()
        super.onCleared()
    }

}
