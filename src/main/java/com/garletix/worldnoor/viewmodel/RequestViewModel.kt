package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.Result
import com.garletix.worldnoor.model.BasicResponseModel
import javax.inject.Inject

/** The answer to a request sent, which the hashtag screen shows. */
class RequestViewModel @Inject constructor() : ViewModel() {
    val sendRequestLiveData = MutableLiveData<Result<BasicResponseModel>>()
}
