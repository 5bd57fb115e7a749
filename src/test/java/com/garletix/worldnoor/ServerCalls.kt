package com.garletix.worldnoor

import android.os.Looper
import androidx.lifecycle.LiveData
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.UtilsModule
import org.robolectric.Shadows.shadowOf

/** The Repository as UtilsModule hands it to the view models, and a wait for a view model's answer. */
object ServerCalls {
    val repository by lazy {
        StartApp.startServer()
        UtilsModule.run { getRepository(getApiCallInterface(provideRetrofit(provideGson(), getRequestHeader(getHttpLoggingInterceptor())))) }
    }

    fun <T> await(live: LiveData<ApiResponse<T>>): ApiResponse<T> {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val response = live.value
            if (response != null && response.status != Status.LOADING) return response
            Thread.sleep(25)
        }
        throw AssertionError("no answer from the server")
    }

    /** Signs a new user up and returns the token the server gives. */
    fun signUp(email: String, password: String = "secret12"): String =
        repository.executeSignUp(mapOf("firstname" to "Ann", "lastname" to "Lee", "email" to email, "password" to password,
                "password_confirmation" to password, "device_type" to "android")).blockingFirst().data!!.token!!
}
