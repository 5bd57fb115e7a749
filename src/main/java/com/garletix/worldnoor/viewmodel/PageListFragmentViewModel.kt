/*
 * Runs three server requests (list pages, create a page, fetch page categories) and exposes each
 * as loading, success or error states for a UI. Each hit method subscribes to a repository call on
 * the io scheduler, moves the result to the main thread and writes it into its own
 * MutableLiveData, which the UI reads through the matching accessor. All subscriptions go into one
 * CompositeDisposable that is cleared in onCleared, so pending requests stop writing once the
 * ViewModel is discarded.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.CreatePageResponse
import com.garletix.worldnoor.model.PageCategoriesResponse
import com.garletix.worldnoor.model.PageListResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PageListFragmentViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Holds every request started here so onCleared can cancel them together; clear() leaves the
     * container usable, unlike dispose().
     */
    private val disposables = CompositeDisposable()

    /**
     * One LiveData per request kind; LiveData hands its latest value to each new observer, so a
     * screen that observes again after rotation still sees the last state.
     */
    private val pagesListResponseLiveData: MutableLiveData<ApiResponse<PageListResponse>> = MutableLiveData()
    private val createPageResponseLiveData: MutableLiveData<ApiResponse<CreatePageResponse>> = MutableLiveData()
    private val pageCategoriesResponseLiveData: MutableLiveData<ApiResponse<PageCategoriesResponse>> = MutableLiveData()


    fun pagesListResponse() : MutableLiveData<ApiResponse<PageListResponse>> {
        return pagesListResponseLiveData
    }

    fun createPageResponse() : MutableLiveData<ApiResponse<CreatePageResponse>> {
        return createPageResponseLiveData
    }

    fun pageCategoriesResponse() : MutableLiveData<ApiResponse<PageCategoriesResponse>> {
        return pageCategoriesResponseLiveData
    }


    /**
     * Calling this again while a request is pending starts a second request on the same LiveData,
     * so whichever finishes last sets the final state.
     */
    fun hitPagesListApi(parameters: Map<String, String>) {
        // The loading state is set during subscribe on the calling thread, before the io work
        // starts, so this must be called from the main thread, where LiveData.setValue is allowed;
        // success and error arrive on the main thread through observeOn.
        disposables.add(
            repository.executeGetPagesList(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { pagesListResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    pagesListResponseLiveData.value = ApiResponse.success(response)
                }) { e: Throwable ->
                    pagesListResponseLiveData.value = ApiResponse.error(e)
                })
    }

    fun hitCreatePageApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeCreatePage(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { createPageResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    createPageResponseLiveData.value = ApiResponse.success(response)
                }) { e: Throwable ->
                    createPageResponseLiveData.value = ApiResponse.error(e)
                })
    }

    fun hitGetPageCategories(parameters: Map<String, String>) {
        disposables.add(
            repository.executeGetPageCategories(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { pageCategoriesResponseLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    pageCategoriesResponseLiveData.value = ApiResponse.success(response)
                }) { e: Throwable ->
                    pageCategoriesResponseLiveData.value = ApiResponse.error(e)
                })
    }

    override fun onCleared() {
        // Disposing here drops any pending callbacks, so no state is written after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }

}
