/*
 * Sets up a second Retrofit client for the same media host as ApiHelperMediaServer. It is built
 * once, when the companion's instance is created, and takes its timeouts from
 * APIHelper.apiCallingTime.
 */
package com.garletix.worldnoor.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class MediaServerAPIHelper private constructor(){
    private val TAG = this::class.java.simpleName
    private val api = createAdapter().build().create(ApiCallInterface::class.java)

    /**
     * The interceptor is set to NONE, so no request or response is logged, and
     * GsonConverterFactory maps JSON bodies onto model classes.
     */
    private fun createAdapter(): Retrofit.Builder {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val aHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(APIHelper.apiCallingTime.toLong(), TimeUnit.SECONDS)
            .connectTimeout(APIHelper.apiCallingTime.toLong(), TimeUnit.SECONDS)


        val aHttpClient2 = aHttpClient.build()
        return Retrofit.Builder()
            .baseUrl(ServerHosts.url("https://media.service.example/api/"))
            .client(aHttpClient2)
            .addConverterFactory(GsonConverterFactory.create())


    }

    fun uploadCreatePostMediaFiles() {
    }

    companion object {
        var apiCallingTime = 280
        val instance: MediaServerAPIHelper = MediaServerAPIHelper()
    }

}
