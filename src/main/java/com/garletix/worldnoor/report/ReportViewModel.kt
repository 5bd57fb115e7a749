package com.garletix.worldnoor.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.model.BasicResponseModel

/** The view model of the report-a-chat sheet: the server's answer to a report closes the sheet. */
class ReportViewModel : ViewModel() {
    val reportResponse = MutableLiveData<BasicResponseModel?>()
}
