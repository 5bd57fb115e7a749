/*
 * Runs the profile screens' network requests through the injected Repository and publishes each
 * request's progress in its own MutableLiveData. Each hit method subscribes to one repository call
 * on the io scheduler and switches back to the main thread. It then writes loading, followed by
 * success with the result or error with the Throwable, into the holder that the matching getter or
 * property returns. Every subscription goes into one CompositeDisposable, which onCleared clears
 * so pending requests stop writing once the ViewModel is discarded. An observer attached after a
 * request has finished still gets the latest state, because LiveData hands its current value to
 * newly active observers.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.CountriesResponse
import com.garletix.worldnoor.model.CreateEducationResponse
import com.garletix.worldnoor.model.CreatePlaceResponse
import com.garletix.worldnoor.model.CreateWorkResponse
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.model.MetaInterests
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.ProfileContactsResponse
import com.garletix.worldnoor.model.ProfileInformationResponse
import com.garletix.worldnoor.model.ProfileRemoveContactResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.model.StatesOfCountryResponse
import com.garletix.worldnoor.model.UserDeleteWorkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Keeps a separate LiveData for each kind of request rather than one shared stream. A screen can
 * therefore follow, for example, the countries list and a place update at once without their
 * loading and result states mixing.
 */
class ProfileViewModel
/**
 * Constructor injection supplies the Repository, the only dependency, and every hit method calls
 * into it.
 */
@Inject
constructor(private val repository: Repository) : ViewModel() {
    // Holds the Disposable of every request started here. Entries are only ever added, one per hit
    // call, and the whole set is released together in onCleared.
    private val disposables = CompositeDisposable()
// Created without an initial value, so reading value gives null and observers receive nothing
// until a caller sets it.
var searchQuery=MutableLiveData<String>()
        // Returns the mutable holder itself, so callers can both observe it and overwrite its
        // value; hitNewsFeedApi is the method that fills it.
        fun newsFeedResponse(): MutableLiveData<ApiResponse<NewsFeedResponse>> {
        return newsFeedResponseLiveData
    }

    // Declared after its getter, which is harmless. Kotlin runs all property initializers during
    // construction, before any method can be called, so no getter here can return an uninitialized
    // field.
    private val newsFeedResponseLiveData = MutableLiveData<ApiResponse<NewsFeedResponse>>()
    // Written only by hitAddCommentApi. hitEditCommentApi makes the same repository call but
    // reports to a different holder.
    fun addCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return addCommentResponseLiveData
    }

    private val addCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    // Written by hitReactApi with loading, then the ReactResponse or the error.
    fun reactResponse(): MutableLiveData<ApiResponse<ReactResponse>> {
        return reactResponseLiveData
    }

    private val reactResponseLiveData = MutableLiveData<ApiResponse<ReactResponse>>()
    // Written by hitProfileAboutApi.
    fun profileAboutResponse(): MutableLiveData<ApiResponse<ProfileInformationResponse>> {
        return profileAboutResponseLiveData
    }

    private val profileAboutResponseLiveData = MutableLiveData<ApiResponse<ProfileInformationResponse>>()
    // Written by hitProfileUpdateApi, the form-field update.
    fun profileUpdateResponse(): MutableLiveData<ApiResponse<ProfileUpdateResponse>> {
        return profileUpdateResponseLiveData
    }

    private val profileUpdateResponseLiveData = MutableLiveData<ApiResponse<ProfileUpdateResponse>>()
    // Carries the same ProfileUpdateResponse type as profileUpdateResponse but in a separate
    // holder. A field update and an image upload therefore report independently. It is written by
    // hitUpdateProfileImageApi.
    fun profileUpdateImageResponse(): MutableLiveData<ApiResponse<ProfileUpdateResponse>> {
        return profileUpdateImageResponseLiveData
    }

    private val profileUpdateImageResponseLiveData = MutableLiveData<ApiResponse<ProfileUpdateResponse>>()
    // Written by hitProfileContacts.
    fun profileContactsResponse(): MutableLiveData<ApiResponse<ProfileContactsResponse>> {
        return profileContactsLiveData
    }

    private val profileContactsLiveData = MutableLiveData<ApiResponse<ProfileContactsResponse>>()
    // Written by hitProfileRemoveContact.
    fun profileRemoveContactResponse(): MutableLiveData<ApiResponse<ProfileRemoveContactResponse>> {
        return profileRemoveContactLiveData
    }

    private val profileRemoveContactLiveData = MutableLiveData<ApiResponse<ProfileRemoveContactResponse>>()
    private val reactCommentResponseLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()
    // Written by hitEditCommentApi and returned by editCommentResponse further down.
    private val editCommentResponseLiveData = MutableLiveData<ApiResponse<AddCommentResponse>>()
    // Written by hitGetCommentsApi and returned by getCommentsResponse.
    private val getCommentsResponseLiveData = MutableLiveData<ApiResponse<GetCommentsResponse>>()
    // Written by hitGetCountries.
    fun getCountriesResponse(): MutableLiveData<ApiResponse<CountriesResponse>> {
        return profileCountriesLiveData
    }

    private val profileCountriesLiveData = MutableLiveData<ApiResponse<CountriesResponse>>()
    // Uses the same CountriesResponse type as the countries list but its own holder, so a cities
    // result never overwrites a countries result. It is written by hitGetCities.
    fun getCitiesResponse(): MutableLiveData<ApiResponse<CountriesResponse>> {
        return profileCitiesLiveData
    }

    private val profileCitiesLiveData = MutableLiveData<ApiResponse<CountriesResponse>>()
    // Written by hitGetStates.
    fun getStateOfCountryResponse(): MutableLiveData<ApiResponse<StatesOfCountryResponse>> {
        return profileStatesOfCountryLiveData
    }

    private val profileStatesOfCountryLiveData = MutableLiveData<ApiResponse<StatesOfCountryResponse>>()
// Exposed as a property instead of a function, yet it still returns the mutable holder, so callers
// can set values on it too. It is written by hitGetInterests.
val interests: MutableLiveData<ApiResponse<MetaInterests>>
    get() = profileInterestsLiveData

    private val profileInterestsLiveData = MutableLiveData<ApiResponse<MetaInterests>>()

    // Written by hitCreateWork.
    fun getCreateWorkResponse(): MutableLiveData<ApiResponse<CreateWorkResponse>> {
        return userCreateWorkLiveData
    }

    private val userCreateWorkLiveData = MutableLiveData<ApiResponse<CreateWorkResponse>>()
    // Written by hitDeleteWork.
    fun getDeleteWorkResponse(): MutableLiveData<ApiResponse<UserDeleteWorkResponse>> {
        return userDeleteWorkLiveData
    }

    private val userDeleteWorkLiveData = MutableLiveData<ApiResponse<UserDeleteWorkResponse>>()

    // Shares the UserDeleteWorkResponse type with the delete and with the education and place
    // updates, but each has its own holder. This one is written by hitUpdateWork.
    fun getUpdateWorkResponse(): MutableLiveData<ApiResponse<UserDeleteWorkResponse>> {
        return userUpdateWorkLiveData
    }

    private val userUpdateWorkLiveData = MutableLiveData<ApiResponse<UserDeleteWorkResponse>>()

    // Written by hitCreateEducation.
    fun getCreateEducationResponse(): MutableLiveData<ApiResponse<CreateEducationResponse>> {
        return userCreateEducationLiveData
    }

    private val userCreateEducationLiveData = MutableLiveData<ApiResponse<CreateEducationResponse>>()
    // Written by hitUpdateEducation.
    fun getUpdateEducationResponse(): MutableLiveData<ApiResponse<UserDeleteWorkResponse>> {
        return userUpdateEducationLiveData
    }

    private val userUpdateEducationLiveData = MutableLiveData<ApiResponse<UserDeleteWorkResponse>>()

    // Written by hitDeleteEducation.
    fun getDeleteEducationResponse(): MutableLiveData<ApiResponse<UserDeleteWorkResponse>> {
        return userDeleteEducationLiveData
    }

    private val userDeleteEducationLiveData = MutableLiveData<ApiResponse<UserDeleteWorkResponse>>()

    // Written by hitCreatePlace.
    fun getCreatePlaceResponse(): MutableLiveData<ApiResponse<CreatePlaceResponse>> {
        return userCreatePlaceLiveData
    }

    private val userCreatePlaceLiveData = MutableLiveData<ApiResponse<CreatePlaceResponse>>()
    // Written by hitDeletePlace.
    fun getDeletePlaceResponse(): MutableLiveData<ApiResponse<UserDeleteWorkResponse>> {
        return userDeletePlaceLiveData
    }

    private val userDeletePlaceLiveData = MutableLiveData<ApiResponse<UserDeleteWorkResponse>>()

    // Written by hitUpdatePlace.
    fun getUpdatePlaceResponse(): MutableLiveData<ApiResponse<UserDeleteWorkResponse>> {
        return userUpdatePlaceLiveData
    }

    private val userUpdatePlaceLiveData = MutableLiveData<ApiResponse<UserDeleteWorkResponse>>()

    fun getUpdateInterestsResponse(): MutableLiveData<ApiResponse<InterestsUpdateResponse>> {
        return userUpdateInterestsLiveData
    }

    private val userUpdateInterestsLiveData = MutableLiveData<ApiResponse<InterestsUpdateResponse>>()

    // Written by hitGetPostAsFile.
    fun postListenAsFileResponse(): MutableLiveData<ApiResponse<PostListenAsFileResponse>> {
        return postListenAsFileResponseLiveData
    }

    private val postListenAsFileResponseLiveData = MutableLiveData<ApiResponse<PostListenAsFileResponse>>()
    // Returns the holder for hitEditCommentApi, not the one for hitAddCommentApi.
    fun editCommentResponse(): MutableLiveData<ApiResponse<AddCommentResponse>> {
        return editCommentResponseLiveData
    }
// Returns the holder that hitGetCommentsApi fills.
fun getCommentsResponse(): MutableLiveData<ApiResponse<GetCommentsResponse>> {
        return getCommentsResponseLiveData
    }
    // Every hit method below follows this flow. subscribeOn runs the repository call on the io
    // scheduler, observeOn brings results back to the main thread, and the returned Disposable is
    // kept in disposables. The parameters map is passed to the repository unchanged; this method
    // neither reads nor validates it.
    fun hitNewsFeedApi(parameters: MutableMap<String, String>) {
        // Because subscribe is given an error lambda, a failed request becomes an error state on
        // the holder rather than an unhandled RxJava error.
        disposables.add(repository.executeProfileFeed(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that called the hit method, before the
                    // request is made. Setting value off the main thread throws, so each hit
                    // method must be called from the main thread.
                    newsFeedResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    // Replaces the loading state. LiveData keeps only the newest value, so with
                    // two overlapping calls the holder goes loading, loading, then each result in
                    // arrival order, and the one that finishes last is what stays.
                    newsFeedResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    newsFeedResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Same flow as hitNewsFeedApi, sending the reaction parameters to executeReact and reporting
    // to reactResponseLiveData.
    fun hitReactApi(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeReact(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    reactResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    reactResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    reactResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Loads the about section through executeProfileAbout into profileAboutResponseLiveData.
    fun hitProfileAboutApi(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeProfileAbout(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileAboutResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileAboutResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileAboutResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Sends plain string fields to executeProfileUpdate. Image uploads go through
    // hitUpdateProfileImageApi and a separate holder instead.
    fun hitProfileUpdateApi(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeProfileUpdate(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileUpdateResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileUpdateResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileUpdateResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Takes the text fields as a map of RequestBody parts plus the image as one non-null
    // MultipartBody.Part, and passes both to executeUpdateProfile as they are.
    fun hitUpdateProfileImageApi(
        @PartMap params: Map<String, RequestBody>,
        @Part profile_image: MultipartBody.Part
    ) {
        // The multipart request runs on the io scheduler like the others, so building the request
        // body and uploading it stay off the main thread.
        disposables.add(repository.executeUpdateProfile(params, profile_image).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileUpdateImageResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileUpdateImageResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileUpdateImageResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Fetches contacts through executeProfileContacts. Each call pushes a fresh loading state
    // before its result arrives.
    fun hitProfileContacts(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeProfileContacts(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileContactsLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileContactsLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileContactsLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Removes a contact through executeProfileRemoveContacts. It reports to its own holder, so the
    // contact list in profileContactsLiveData is left as it was until hitProfileContacts is called
    // again.
    fun hitProfileRemoveContact(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeProfileRemoveContacts(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileRemoveContactLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileRemoveContactLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileRemoveContactLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserCreateProfile, whose result is the CreateWorkResponse held in
    // userCreateWorkLiveData.
    fun hitCreateWork(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserCreateProfile(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userCreateWorkLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userCreateWorkLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userCreateWorkLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executePostListenAsFile and reports through postListenAsFileResponse.
    fun hitGetPostAsFile(parameters: MutableMap<String, String>) {
        disposables.add(repository.executePostListenAsFile(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postListenAsFileResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    postListenAsFileResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    postListenAsFileResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserDeleteWork and reports through getDeleteWorkResponse.
    fun hitDeleteWork(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserDeleteWork(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userDeleteWorkLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userDeleteWorkLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userDeleteWorkLiveData.value = (ApiResponse.error(throwable))
                }))
    }


    // Calls executeUserUpdateWorkProfile and reports through getUpdateWorkResponse.
    fun hitUpdateWork(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserUpdateWorkProfile(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userUpdateWorkLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userUpdateWorkLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userUpdateWorkLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserCreateEducation and reports through getCreateEducationResponse.
    fun hitCreateEducation(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserCreateEducation(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userCreateEducationLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userCreateEducationLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userCreateEducationLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserUpdateEducation and reports through getUpdateEducationResponse.
    fun hitUpdateEducation(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserUpdateEducation(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userUpdateEducationLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userUpdateEducationLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userUpdateEducationLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserDeleteEducation and reports through getDeleteEducationResponse.
    fun hitDeleteEducation(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserDeleteEducation(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userDeleteEducationLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userDeleteEducationLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userDeleteEducationLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserCreatePlace and reports through getCreatePlaceResponse.
    fun hitCreatePlace(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserCreatePlace(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userCreatePlaceLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userCreatePlaceLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userCreatePlaceLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserDeletePlace and reports through getDeletePlaceResponse.
    fun hitDeletePlace(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserDeletePlace(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userDeletePlaceLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userDeletePlaceLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userDeletePlaceLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Calls executeUserUpdatePlace and reports through getUpdatePlaceResponse.
    fun hitUpdatePlace(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeUserUpdatePlace(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    userUpdatePlaceLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    userUpdatePlaceLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    userUpdatePlaceLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Loads countries through executeGetCountries into the holder returned by
    // getCountriesResponse.
    fun hitGetCountries(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeGetCountries(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileCountriesLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileCountriesLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileCountriesLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Loads cities through executeGetCities into the holder returned by getCitiesResponse.
    fun hitGetCities(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeGetCities(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileCitiesLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileCitiesLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileCitiesLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // A second call, for example with a different country, starts a new request without cancelling
    // the earlier one. Whichever finishes last decides which states list the holder ends up
    // showing.
    fun hitGetStates(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeGetStatesOfCountry(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileStatesOfCountryLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileStatesOfCountryLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileStatesOfCountryLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Loads interests through executeGetInterests into the holder exposed by the interests
    // property.
    fun hitGetInterests(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeGetInterests(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    profileInterestsLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    profileInterestsLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    profileInterestsLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // part may be null and is handed to executeAddComment unchanged, so the same method covers
    // comments with and without an attached file, as far as the repository accepts a null part.
    fun hitAddCommentApi(
        @PartMap params: Map<String, RequestBody>,
        @Part part: MultipartBody.Part?
    ) {
        disposables.add(repository.executeAddComment(params, part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    addCommentResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    addCommentResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    addCommentResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Sends the reaction parameters to executeReactComment; the outcome goes to
    // reactCommentResponseLiveData.
    fun hitReactCommentApi(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeReactComment(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    reactCommentResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    reactCommentResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    reactCommentResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Makes the same executeAddComment call as hitAddCommentApi with the same kinds of arguments.
    // Only the target holder differs, so observers of editCommentResponse see this call and not
    // comments added through hitAddCommentApi.
    fun hitEditCommentApi(
        @PartMap params: Map<String, RequestBody>,
        @Part part: MultipartBody.Part?
    ) {
        disposables.add(repository.executeAddComment(params, part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    editCommentResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    editCommentResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    editCommentResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }
    // Loads comments through executeGetComments into the holder returned by getCommentsResponse.
    fun hitGetCommentsApi(parameters: MutableMap<String, String>) {
        disposables.add(repository.executeGetComments(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    getCommentsResponseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    getCommentsResponseLiveData.value = (ApiResponse.success(it))
                }, { throwable ->
                    getCommentsResponseLiveData.value = (ApiResponse.error(throwable))
                }))
    }

    // Called once the owner of this ViewModel is finished with it.
    override fun onCleared() {
        // Disposes every tracked request, so no later callback writes into a LiveData. Unlike
        // dispose, clear leaves the container able to accept new entries.
        disposables.clear()
        // The superclass call comes after clearing, keeping the base class's own cleanup last.
        super.onCleared()
    }

}
