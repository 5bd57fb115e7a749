/*
 * Holds a single ProfileDataTestModel in LiveData. This class never sets it, so callers write the
 * value and observe it through the returned MutableLiveData.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.model.ProfileDataTestModel

class ProfileDataTestViewModel : ViewModel() {

    private val profileDataTestResponseLiveData = MutableLiveData<ProfileDataTestModel>()

    fun profileDataTestResponse(): MutableLiveData<ProfileDataTestModel>
    {
        return profileDataTestResponseLiveData
    }

}
