/*
 * Sends email invitations to chosen contacts. The contacts are converted into the request model
 * and posted through the repository. The outcome is published as loading, success or error on one
 * LiveData. The request runs on the IO scheduler and reports on the main thread, and onCleared
 * disposes it if it is still pending.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.EmailModel
import com.garletix.worldnoor.model.GoogleContactRequestModel
import com.garletix.worldnoor.model.InviteByEmailRequestModel
import com.garletix.worldnoor.model.SendEmailResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SendEmailViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val sendInviteToEmailsResponse=MutableLiveData<ApiResponse<SendEmailResponse>>()

    fun sendInviteToEmailsResponse(): MutableLiveData<ApiResponse<SendEmailResponse>> {
        return sendInviteToEmailsResponse
    }

    /**
     * Copies only the name and email of each contact, keeping input order. For two contacts the
     * request body holds a two-item list in the same sequence.
     */
    fun hitSendInviteToEmails(parameters:Map<String,String>, emails: ArrayList<GoogleContactRequestModel>) {
        var emailList: ArrayList<EmailModel> = ArrayList()
        // An empty contact list is not rejected, so the request is still sent with an empty list.
        for(item in emails){
         var model=EmailModel(item.name,item.email)
            emailList.add(model)
        }
        // All invitations go in one request rather than one call per address.
        var invitationList= InviteByEmailRequestModel(emailList)
        disposables.add(repository.executeSendInviteToEmails(parameters,invitationList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sendInviteToEmailsResponse.value = ApiResponse.Companion.loading() }
            .subscribe(
                { result -> sendInviteToEmailsResponse.value = ApiResponse.Companion.success(result) },
                { throwable -> sendInviteToEmailsResponse.value = ApiResponse.Companion.error(throwable) }
            ))
    }



    override fun onCleared() {
        super.onCleared()
        // Disposing the subscription stops a late reply from updating the LiveData after the
        // screen closes.
        disposables.clear()
    }

}
