/*
 * Sends create-post requests through its own eagerly created singleton and Retrofit client.
 * createPostSimple turns the caller's org.json object into a Gson JsonObject by way of its string
 * form. It then passes it with Repository.HEADER, Repository.BEARER and the token. Timeouts come
 * from APIHelper.apiCallingTime, not from this class's own field.
 */
package com.garletix.worldnoor.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garletix.worldnoor.model.CreatePostResponse

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiHelperCreatePost private constructor() {
    private val TAG = ApiHelperCreatePost::class.java.simpleName
    private val api: ApiCallInterface
    fun createPostSimple(token: String, json: JSONObject): Call<CreatePostResponse?> {
        // Round-trips through a string because the Gson converter serializes Gson trees, not
        // org.json objects.
        val gsonMess = JsonParser().parse(json.toString()) as JsonObject
        return api.createPostNew(Repository.HEADER,Repository.BEARER,token,gsonMess)
    }

    private fun createAdapter(): Retrofit.Builder {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // Reading APIHelper.apiCallingTime initializes APIHelper's companion, which also
        // constructs APIHelper.instance if it does not exist yet.
        val client =
            OkHttpClient.Builder().addInterceptor(interceptor).readTimeout(
                APIHelper.apiCallingTime.toLong(),
                TimeUnit.SECONDS
            ).connectTimeout(
                APIHelper.apiCallingTime.toLong(),
                TimeUnit.SECONDS
            ).build()
        return Retrofit.Builder()
            .baseUrl(ServerHosts.url("https://social.example/api/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
    }

    companion object {
        var apiCallingTime: Int = 280 //time in seconds
        val instance = ApiHelperCreatePost()
    }

    init {
        api = createAdapter().build().create(ApiCallInterface::class.java)
    }
}
