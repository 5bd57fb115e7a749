/*
 * Runs two independent requests, loading contacts and sending email invitations, and gives each
 * its own LiveData of ApiResponse states. Both share one CompositeDisposable, so onCleared cancels
 * either one if it is still running. Contacts are read through contactsResponse, while the invite
 * result is a public property that views observe directly.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.ContactsResponse
import com.garletix.worldnoor.model.InviteByEmailRequestModel
import com.garletix.worldnoor.model.SendEmailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContactsViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val responseLiveData = MutableLiveData<ApiResponse<ContactsResponse>>()
    // Returns the mutable holder itself, so callers can observe it and also set values on it.
    fun contactsResponse() : MutableLiveData<ApiResponse<ContactsResponse>> = responseLiveData

    fun hitContactsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeContacts(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe({ responseLiveData.value = ApiResponse.success(it) },
                { throwable -> responseLiveData.value = ApiResponse.error(throwable) }))
    }

    /** Invitations by email to a group or page (group_id or page_id in the parameters). */
    val inviteResponse = MutableLiveData<ApiResponse<SendEmailResponse>>()

    // Like hitContactsApi, this must run on the main thread because loading is set at
    // subscription. The query parameters and the email body are passed separately to
    // executeSendInviteToEmails.
    fun hitInviteApi(parameters: Map<String, String>, emails: InviteByEmailRequestModel) {
        disposables.add(repository.executeSendInviteToEmails(parameters, emails)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { inviteResponse.value = ApiResponse.loading() }
            .subscribe({ inviteResponse.value = ApiResponse.success(it) },
                { throwable -> inviteResponse.value = ApiResponse.error(throwable) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
