/*
 * Wraps the streaming server's save-or-delete endpoint in three overloads that differ only in how
 * the body is given: a string map plus contact group ids, a string map alone, or a JSON object.
 * The Retrofit client is built once, while the companion's instance is constructed.
 * Repository.HEADER and Repository.BEARER are placed ahead of the caller's token.
 */
package com.garletix.worldnoor.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiHelperStreamingServer private constructor() {
    private val TAG = this::class.java.simpleName
    private val api = createAdapter().build().create(ApiCallInterface::class.java)

    /**
     * Timeouts use APIHelper.apiCallingTime in seconds, so changing that value after this instance
     * exists has no effect here.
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
            .baseUrl(ServerHosts.url("https://streaming.service.example:3000/api/"))
            .client(aHttpClient2)
            .addConverterFactory(GsonConverterFactory.create())


    }

    fun saveOrDeleteStream(
        token: String,
        params:HashMap<String,String>,
        contactGroupIds: ArrayList<Int>
    ): Call<Any> {

        return api.saveOrDeleteStream(Repository.HEADER, Repository.BEARER,token,params,contactGroupIds)
    }

    fun saveOrDeleteStream(
        token: String,
        params: HashMap<String, String>
    ): Call<Any> {
        return api.saveOrDeleteStream(Repository.HEADER, Repository.BEARER,token,params)
    }

    fun saveOrDeleteStream(
        token: String,
        json: JSONObject
    ): Call<Any> {
        // org.json and Gson use separate object models, so the JSONObject is turned into text and
        // parsed again as a Gson tree. A JSONObject's text is always an object, so the cast holds.
        val jsonParser = JsonParser()
        val gsonObject = jsonParser.parse(json.toString()) as JsonObject
        return api.saveOrDeleteStream(Repository.HEADER, Repository.BEARER,token,gsonObject)
    }

    companion object {
        var apiCallingTime = 280
        val instance: ApiHelperStreamingServer = ApiHelperStreamingServer()
    }

}
