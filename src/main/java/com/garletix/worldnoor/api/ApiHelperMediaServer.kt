/*
 * Builds one Retrofit client for the media server and forwards upload and processing requests to
 * ApiCallInterface, always passing Repository.HEADER and Repository.BEARER first. The companion
 * creates the single instance when it is first touched, and createAdapter fills the api property
 * during that construction, so the host, timeouts and converter stay fixed from then on. Each
 * method returns a Call that has not run yet, and the caller runs it with execute or enqueue.
 */
package com.garletix.worldnoor.api

import com.garletix.worldnoor.model.ProcessFileResponse
import com.garletix.worldnoor.model.UploadCreatePostMediaResponse
import com.garletix.worldnoor.model.UploadThumbnailResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Part
import java.util.concurrent.TimeUnit

class ApiHelperMediaServer private constructor() {
    private val TAG = this::class.java.simpleName
    private val api = createAdapter().build().create(ApiCallInterface::class.java)

    /**
     * Read and connect timeouts both come from APIHelper.apiCallingTime, in seconds, and are read
     * only once, here. The logging interceptor is attached but set to NONE, so it records nothing.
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

    fun uploadLiveStreamThumbnail(
        token: String,
        @Part file: MultipartBody.Part
    ): Call<UploadThumbnailResponse> {
        // Each fixed form field is wrapped as a text/plain part. The filesArr[0] key addresses the
        // first entry, which matches the single file part sent with these fields.
        var map=HashMap<String,RequestBody>()
        map.put("api_token",RequestBody.create("text/plain".toMediaTypeOrNull(),token))
        map.put("multiple_uploads",RequestBody.create("text/plain".toMediaTypeOrNull(),"false"))
        map.put("type",RequestBody.create("text/plain".toMediaTypeOrNull(),"create_post"))
        map.put("filesArr[0][enable_faster_upload]",RequestBody.create("text/plain".toMediaTypeOrNull(),"false"))
        return api.uploadLiveStreamThumbnail(Repository.HEADER, Repository.BEARER,map,file)
    }

    fun uploadCreatePostMediaFiles(
        parameters:Map<String, RequestBody>,
        files:ArrayList<MultipartBody.Part>
    ): Call<UploadCreatePostMediaResponse>{

        return api.uploadCreatePostMediaFiles(Repository.HEADER, Repository.BEARER,parameters,files)
    }

    fun processMediaFiles(parameters: MutableMap<String, String>): Call<ProcessFileResponse> {
        return api.processMediaFiles(Repository.HEADER, Repository.BEARER,parameters)
    }

    companion object {
        var apiCallingTime = 280
        val instance: ApiHelperMediaServer = ApiHelperMediaServer()
    }

}
