/*
 * Builds a Retrofit client for the portal's post-files endpoint and sends string parameter maps to
 * ask for a translated video or audio URL of a post file. Unlike the other helpers, it takes its
 * timeouts from its own companion apiCallingTime and passes no Repository headers.
 */
package com.garletix.worldnoor.api

import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class TranslatedVideoApiHelper private constructor() {
    private val TAG = this::class.java.simpleName
    private val api = createAdapter().build().create(ApiCallInterface::class.java)

    private fun createAdapter(): Retrofit.Builder {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val aHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(interceptor)

                .readTimeout(apiCallingTime.toLong(), TimeUnit.SECONDS)
                .connectTimeout(apiCallingTime.toLong(), TimeUnit.SECONDS)


        val aHttpClient2 = aHttpClient.build()
        return Retrofit.Builder()
            .baseUrl(ServerHosts.url("https://portal.example/ajax/post-files/"))
            .client(aHttpClient2)
            .addConverterFactory(GsonConverterFactory.create())
    }

    fun getTranslatedVideoUrl(
        token: String, postFileId: Int,
        userId: Int
    ):Call<TranslatedVideoUrlReponse> {
        // Ids are sent as decimal text, so a postFileId of 42 becomes "42".
        val params = HashMap<String, String>()
        params["token"]=token
        params["post_file_id"]=postFileId.toString()
        params["user_id"]=userId.toString()
        return api.getTranslatedVideoUrl(params)
    }

    fun getTranslatedAudioUrl(
        token: String, postFileId: Int,
        userId: Int,translatedTranscript:String
    ):Call<TranslatedAudioUrlResponse> {
        val params = HashMap<String, String>()
        params["token"]=token
        params["post_file_id"]=postFileId.toString()
        params["user_id"]=userId.toString()
        // The audio request carries the video request's three parameters plus the transcript text.
        params["translated_transcript"]=translatedTranscript
        return api.getTranslatedAudioUrl(params)
    }

    companion object {
        /**
         * This must stay above instance, because companion properties are set in order. As
         * written, createAdapter reads 280 here. If the two lines were swapped it would read 0,
         * which OkHttp treats as no timeout.
         */
        var apiCallingTime = 280
        @JvmField val instance: TranslatedVideoApiHelper = TranslatedVideoApiHelper()
        fun getInstance() = instance
    }

}
