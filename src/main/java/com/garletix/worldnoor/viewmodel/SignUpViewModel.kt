package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.SignUpResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

// Holds the sign-up form fields and exposes the sign-up API result as LiveData.

class SignUpViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<SignUpResponse>>()

    fun signUpResponse(): MutableLiveData<ApiResponse<SignUpResponse>> {
        return responseLiveData
    }


    /**
     * Sends the given parameters as they are. It does not read the form fields below, so the
     * caller builds the map from them. Call on the main thread, since doOnSubscribe sets the
     * loading state there.
     */
    fun hitSignUpApi(parameters:Map<String,String>) {
        disposables.add(repository.executeSignUp(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> responseLiveData.value = ApiResponse.Companion.success(result) },
                { throwable -> responseLiveData.value = ApiResponse.Companion.error(throwable) }
            ))
    }

    /**
     * Empty by default. Held in the ViewModel so the values survive configuration changes.
     */
    var firstName : String = ""
    var lastName : String = ""
    var userName : String = ""
    var email : String = ""
    var phone : String = ""
    var newPassword : String = ""
    var confirmPassword : String = ""



    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
