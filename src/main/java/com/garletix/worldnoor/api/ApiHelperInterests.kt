/*
 * Sends interest and language-setting updates through an eagerly created singleton with its own
 * Retrofit client. Both wrappers pass the accept and auth strings, the token and an id list
 * straight through to ApiCallInterface. They return unexecuted Calls. Unlike ApiHelperCreatePost,
 * createAdapter reads this class's own apiCallingTime for both timeouts.
 */
package com.garletix.worldnoor.api

import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.utils.D

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiHelperInterests private constructor() {
    private val TAG = ApiHelperInterests::class.java.simpleName
    private val api: ApiCallInterface


    fun updateInterests(
        accept: String?, auth: String?, token: String,
        interestId: ArrayList<Int>
    ): Call<InterestsUpdateResponse?> {
        // The accept and auth values come from the caller here, not from Repository as in the
        // other helpers.
        return api.updateInterests(accept, auth, token, interestId)
    }

    fun updateUserLanguageSettings(
        accept: String?,
        auth: String?,
        token: String,
        interestId: ArrayList<Int?>,
        enable_auto_translate: Int
    ): Call<ProfileUpdateResponse?> {
        // enable_auto_translate is an Int, passed through unchanged.
        return api.updateUserLanguageSettings(
            accept,
            auth,
            token,
            interestId,
            enable_auto_translate
        )
    }
    private fun createAdapter(): Retrofit.Builder {
        D.d(TAG, "apiCallingTime: $apiCallingTime")
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // Read and connect timeouts both equal apiCallingTime; with 280, each is 280 seconds.
        val client =
            OkHttpClient.Builder().addInterceptor(interceptor).readTimeout(
                apiCallingTime.toLong(),
                TimeUnit.SECONDS
            ).connectTimeout(
                apiCallingTime.toLong(),
                TimeUnit.SECONDS
            ).build()
        return Retrofit.Builder()
            .baseUrl(ServerHosts.url("https://social.example/api/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
    }

    companion object {
        /**
         * Initialized before instance, so the constructor sees 280. Setting it later does not
         * rebuild the existing client.
         */
        var apiCallingTime: Int = 280 //time in seconds
        @JvmField val instance = ApiHelperInterests()
        fun getInstance() = instance
        /**
         * Tests the literal address string, not the value returned by ServerHosts.url, so the
         * result cannot change at runtime.
         */
        val isBeta: Boolean
            get() = "https://social.example/api/".contains("beta")
    }

    init {
        api = createAdapter().build().create(ApiCallInterface::class.java)
    }
}
