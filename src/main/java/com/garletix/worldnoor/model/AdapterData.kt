package com.garletix.worldnoor.model

import android.content.Context
import com.garletix.worldnoor.utils.SharedPrefsHelper as e0
import org.webrtc.EglBase

/**
 * eglBaseContext is mutable and nullable, so readers must handle null.
 */
data class AdapterData(
    val context: Context,
    var eglBaseContext: EglBase.Context?
, val height: Int, val width : Int , val isVideo : Boolean ,
    val sp : e0)
