/*
 * Sends several kinds of post request and a privacy text lookup: multipart posts with files, a
 * test multipart post, and plain text posts with or without contact groups. Each kind reports
 * loading, success or error into its own LiveData, and observers read it through the matching
 * accessor. All requests share one CompositeDisposable that onCleared clears. Every hit method
 * sets loading synchronously, so each must be called on the main thread.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.CreatePostResponse
import com.garletix.worldnoor.model.PostPrivacyText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

 class CreatePostViewModel @Inject
 constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()


    private val responseLiveData = MutableLiveData<ApiResponse<CreatePostResponse>>()
    // This holder is typed Any, so observers get no typed payload and must cast the result
    // themselves.
    private val responseTestLiveData = MutableLiveData<ApiResponse<Any>>()
    // Both hitSimpleTextCreatePostApi overloads share this holder, so a value does not show which
    // overload produced it.
    private val responseSimpleTextPostLD = MutableLiveData<ApiResponse<CreatePostResponse>>()
    private val responseSetPrivacyText = MutableLiveData<ApiResponse<PostPrivacyText>>()


    fun createPostResponse() : MutableLiveData<ApiResponse<CreatePostResponse>> = responseLiveData

    fun createTestPostResponse() : MutableLiveData<ApiResponse<Any>> = responseTestLiveData

    fun createSimpleTextPostResponse() : MutableLiveData<ApiResponse<CreatePostResponse>> = responseSimpleTextPostLD

    fun setPrivacyTextResponse() : MutableLiveData<ApiResponse<PostPrivacyText>> = responseSetPrivacyText

    // params and list hold the multipart form fields and file parts. fileUrlList and
    // languageParams are passed unchanged to executeCreatePost along with them.
    fun hitCreatePostApi(@PartMap params: Map<String, RequestBody>, @Part list: ArrayList<MultipartBody.Part>,fileUrlList: ArrayList<String>, @PartMap languageParams: Map<String, String>) {
        disposables.add(repository.executeCreatePost(params, list, fileUrlList, languageParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe({ responseLiveData.value = ApiResponse.success(it) },
                { responseLiveData.value = ApiResponse.error(it) }))
    }


    fun hitPrivacytextApi(@QueryMap params: Map<String, String>) {
        disposables.add(repository.executePrivacyText(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseSetPrivacyText.value = ApiResponse.loading() }
            .subscribe({ responseSetPrivacyText.value = ApiResponse.success(it) },
                { responseSetPrivacyText.value = ApiResponse.error(it) }))
    }

    // Uses only the query parameters and leaves out any contact group ids.
    fun hitSimpleTextCreatePostApi(@QueryMap params: Map<String, String>) {
        disposables.add(repository.executeSimpleTextPost(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseSimpleTextPostLD.value = ApiResponse.loading() }
            .subscribe({ responseSimpleTextPostLD.value = ApiResponse.success(it) },
                { responseSimpleTextPostLD.value = ApiResponse.error(it) }))
    }

    // This overload also sends contact group ids. It writes to the same LiveData as the
    // params-only version, so if both run at once, loading from one call and success from the
    // other can interleave.
    fun hitSimpleTextCreatePostApi(@QueryMap params: Map<String, String>, contactGroupIds: ArrayList<Int>) {
        disposables.add(repository.executeSimpleTextPost(
            params, contactGroupIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseSimpleTextPostLD.value = ApiResponse.loading() }
            .subscribe({ responseSimpleTextPostLD.value = ApiResponse.success(it) },
                { responseSimpleTextPostLD.value = ApiResponse.error(it) }))
    }

    // This is a multipart request like hitCreatePostApi, but without file urls or language
    // parameters. Its result goes to the Any-typed holder.
    fun hitCreateTestPostApi(@PartMap params: Map<String, RequestBody>, @Part list: ArrayList<MultipartBody.Part>) {
        disposables.add(repository.executeTestCreatePost(params, list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseTestLiveData.value = ApiResponse.loading() }
            .subscribe({ responseTestLiveData.value = ApiResponse.success(it) },
                { responseTestLiveData.value = ApiResponse.error(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
