/*
 * Collects sign-up input and runs the registration, verification and profile image requests.
 * hitSignUpApi reports through responseLiveData as loading, success or error. register,
 * sendVerificationCode, verifyCode and uploadProfileImage all go through call, which instead sets
 * the shared loading flag and either a result LiveData or errorMessage. Registration builds its
 * body from the field values the steps set beforehand, so they must be filled first. A successful
 * register supplies the token that the later verification calls take.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AuthData
import com.garletix.worldnoor.model.SignUpData
import com.garletix.worldnoor.model.SignUpResponse
import com.garletix.worldnoor.model.VerificationData
import com.garletix.worldnoor.model.ProfileUpdateResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.garletix.worldnoor.ui.newsignup.CountryCallCode
import com.garletix.worldnoor.ui.newsignup.Pronoun

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

// Holds the sign-up form fields and exposes the sign-up API result as LiveData.

class SignUpViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Used only by hitSignUpApi; register reports through registerData, loading and errorMessage
     * instead.
     */
    private val responseLiveData = MutableLiveData<ApiResponse<SignUpResponse>>()

    fun signUpResponse(): MutableLiveData<ApiResponse<SignUpResponse>> {
        return responseLiveData
    }


    /**
     * Sends the same sign-up request as register, but with a map from the caller and results
     * wrapped in ApiResponse.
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

    var firstName : String = ""
    var lastName : String = ""
    var userName : String = ""
    var email : String = ""
    var phone : String = ""
    var newPassword : String = ""
    var confirmPassword : String = ""



    /** The step-by-step sign-up (ui/newsignup) shares this view model through its activity; each step keeps its input here. */
    var pin: String = ""
    var countryCode: String = ""
    var countryIso: String = ""
    @JvmField var day: String = ""
    @JvmField var month: String = ""
    @JvmField var year: String = ""
    @JvmField var gender: String? = null
    @JvmField var pronoun: Pronoun? = null
    /** Set by the email step once the entered address is accepted; the step moves on and clears it. */
    @JvmField val emailResponse = MutableLiveData<String?>()
    val selectedCountry = MutableLiveData<CountryCallCode>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val registerData = MutableLiveData<SignUpData?>()
    val verificationCode = MutableLiveData<Int?>()
    val codeSent = MutableLiveData<AuthData?>()
    val verifiedData = MutableLiveData<VerificationData?>()

    /** register with every step's input; the answer's token and verification code come back in registerData and verificationCode. */
    fun register(fcmToken: String) {
        // Every key is sent even when its field is still empty.
        val map = HashMap<String, String>()
        map["firstname"] = firstName
        map["lastname"] = lastName
        map["email"] = email
        map["phone"] = phone
        map["password"] = newPassword
        map["password_confirmation"] = newPassword
        map["pin"] = pin
        // Joins the date parts in year-month-day order as given, e.g. "1990", "05", "07" gives
        // "1990-05-07". Nothing is padded, so month "5" stays "5".
        map["dob"] = "$year-$month-$day"
        // A missing gender or pronoun is sent as an empty string rather than being left out of the
        // map.
        map["gender"] = gender ?: ""
        // Sends the enum constant's name, not any display text.
        map["pronoun"] = pronoun?.name ?: ""
        map["device_type"] = "android"
        map["country"] = countryIso
        map["fcm_token"] = fcmToken
        // Success needs both code 200 and data. Otherwise the server's meta message goes to
        // errorMessage and neither result LiveData changes.
        call(repository.executeSignUp(map), { it.meta.code == 200 && it.data != null }, { it.meta.message }) {
            // The data is non-null here because the success check just required it.
            verificationCode.value = it.data!!.verification_code
            registerData.value = it.data
        }
    }

    /** Asks the server to send the verification code by "email" or "phone". */
    fun sendVerificationCode(token: String, type: String) {
        val map = hashMapOf("token" to token, "type" to type)
        // Only the code is checked, so codeSent may receive null data on a 200 reply.
        call(repository.executeSendVerificationCode(map), { it.meta.code == 200 }, { it.meta.message }) { codeSent.value = it.data }
    }

    fun verifyCode(token: String, code: String) {
        val map = hashMapOf("token" to token, "verification_code" to code)
        // The token comes from the registration answer. The code is sent as text exactly as
        // entered.
        call(repository.executeVerification(map), { it.meta.code == 200 && it.data != null }, { it.meta.message }) { verifiedData.value = it.data }
    }

    /** The photo or avatar chosen after sign-up (SignUpImageAndNameActivity); the answer comes in profileUpdated. */
    val profileUpdated = MutableLiveData<ProfileUpdateResponse?>()

    fun uploadProfileImage(parts: Map<String, RequestBody>, file: MultipartBody.Part) {
        // profileUpdated gets the whole response, not just its data.
        call(repository.executeUpdateProfile(parts, file), { it.meta.code == 200 }, { it.meta.message }) { profileUpdated.value = it }
    }

    /**
     * Shared request runner. The loading flag goes true on subscribe and false on either outcome.
     * The ok check then decides between onSuccess and posting message(result). A network failure
     * posts the throwable's message, which can be null.
     */
    private fun <T : Any> call(request: io.reactivex.Observable<T>, ok: (T) -> Boolean, message: (T) -> String?, onSuccess: (T) -> Unit) {
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .subscribe(
                { result -> loading.value = false; if (ok(result)) onSuccess(result) else errorMessage.value = message(result) },
                { throwable -> loading.value = false; errorMessage.value = throwable.message }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends any request still running, so no callback sets LiveData after the
        // view model ends.
        disposables.clear()
    }

}
