/*
 * Wraps three Repository calls, one that fetches privacy settings and two that update them, and
 * gives each its own LiveData of ApiResponse. Every hit method subscribes on the io scheduler and
 * observes on the main thread. It posts loading as soon as it subscribes, then posts success with
 * the response or error with the throwable. Pending calls are kept in one CompositeDisposable and
 * cleared when the ViewModel is cleared.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.PrivacyOptionsResponse
import com.garletix.worldnoor.model.PrivacyUpdateSettingsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PrivacySettingsViewModel @Inject constructor(private val repository: Repository): ViewModel() {

    private val disposables = CompositeDisposable()

    private val getPrivacySettingsResponseLD = MutableLiveData<ApiResponse<PrivacyOptionsResponse>>()
    /**
     * The two update results share a type but use separate LiveData, so an observer can tell
     * whether the update with contact group ids or the plain update finished.
     */
    private val getUpdatePrivacyWithIdsResponseLD = MutableLiveData<ApiResponse<PrivacyUpdateSettingsResponse>>()
    private val getUpdatePrivacyResponseLD = MutableLiveData<ApiResponse<PrivacyUpdateSettingsResponse>>()

    fun privacySettingsResponse(): MutableLiveData<ApiResponse<PrivacyOptionsResponse>>
    {
        return getPrivacySettingsResponseLD
    }

    fun updatePrivacySettingsWithIdsResponse(): MutableLiveData<ApiResponse<PrivacyUpdateSettingsResponse>>
    {
        return getUpdatePrivacyWithIdsResponseLD
    }

    fun updatePrivacySettingsResponse(): MutableLiveData<ApiResponse<PrivacyUpdateSettingsResponse>>
    {
        return getUpdatePrivacyResponseLD
    }

    /**
     * Must run on the main thread, because the loading value is set synchronously when subscribe
     * is called. Repeated calls are not cancelled, so responses land in completion order. For
     * example, if A is started, then B, and B answers first, the LiveData sees loading, loading,
     * success(B), success(A), and ends on A's result.
     */
    fun hitGetPrivacySettings(parameters: MutableMap<String,String>)
    {
        disposables.add(repository.executeGetPrivacySettings(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ getPrivacySettingsResponseLD.value = ApiResponse.loading()}
            .subscribe({ response -> getPrivacySettingsResponseLD.value = ApiResponse.success(response)},
                {error -> getPrivacySettingsResponseLD.value = ApiResponse.error(error)}))
    }

    /**
     * contactGroupIds is passed beside the map rather than inside it, since the map holds only
     * String values. The list is handed to the repository as given.
     */
    fun hitUpdatePrivacySettingsWithIds(parameters: MutableMap<String,String>, contactGroupIds:ArrayList<Int>)
    {
        disposables.add(repository.executeUpdatePrivacyWithContactsIds(parameters, contactGroupIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ getUpdatePrivacyWithIdsResponseLD.value = ApiResponse.loading()}
            .subscribe(
                {response -> getUpdatePrivacyWithIdsResponseLD.value = ApiResponse.success(response)},
                {error -> getUpdatePrivacyWithIdsResponseLD.value = ApiResponse.error(error)}
            ))
    }

    /**
     * Same flow as hitUpdatePrivacySettingsWithIds but without group ids. It reports to a separate
     * LiveData, so the two updates never overwrite each other's state.
     */
    fun hitUpdatePrivacySettings(parameters: MutableMap<String, String>){
        disposables.add(repository.executeUpdatePrivacy(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{getUpdatePrivacyResponseLD.value = ApiResponse.loading()}
            .subscribe(
                {response -> getUpdatePrivacyResponseLD.value = ApiResponse.success(response)},
                {error -> getUpdatePrivacyResponseLD.value = ApiResponse.error(error)}
            ))
    }

    /**
     * The base onCleared does nothing here, so clearing after it changes nothing. What matters is
     * that pending requests are disposed before this ViewModel is dropped.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
