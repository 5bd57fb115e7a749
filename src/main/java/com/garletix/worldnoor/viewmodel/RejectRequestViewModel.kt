package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.api.Result
import com.garletix.worldnoor.model.BasicResponseModel
import javax.inject.Inject

/** The answer to a post request turned down, which the hashtag screen shows. */
class RejectRequestViewModel @Inject constructor() : ViewModel() {
    val rejectPostReqLiveData = MutableLiveData<Result<BasicResponseModel>>()
}
