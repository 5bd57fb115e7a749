package com.garletix.worldnoor.ui.fragment

import androidx.lifecycle.Observer
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.utils.D

/**
 * Logging observer that simply logs the data of each response
 */
internal object ResponseLogObserver : Observer<ApiResponse<Any>> {
    /**
     * Logs response.data under the tag test_responseee; a null data is logged as the text "null".
     */
    override fun onChanged(response: ApiResponse<Any>)
    {
        D.d("test_responseee","${response.data}")
    }

}
