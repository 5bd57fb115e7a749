/*
 * Exposes one LiveData of ApiResponse<Any> for a conversation list, built around the injected
 * repository.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository

import javax.inject.Inject

class ChatFragmentViewModel @Inject constructor(private val repository: Repository):ViewModel() {

    // live data
    private val conversationListResponseLiveData = MutableLiveData<ApiResponse<Any>>()
    /**
     * Observers get the mutable instance itself, not a read-only view.
     */
    fun conversationListResponse():MutableLiveData<ApiResponse<Any>> = conversationListResponseLiveData

    fun hitConversationListApi(token: String){

    }

}
