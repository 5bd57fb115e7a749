/*
 * Bundles an Android Context, an optional WebRTC EglBase context, height and width, a video flag
 * and a SharedPrefsHelper into one value; only the EGL context is var and can be replaced after
 * construction.
 */
package com.garletix.worldnoor.model

import android.content.Context
import com.garletix.worldnoor.utils.SharedPrefsHelper
import org.webrtc.EglBase

data class AdapterData(
    val context: Context,
    var eglBaseContext: EglBase.Context?
, val height: Int, val width : Int , val isVideo : Boolean ,
    val sp : SharedPrefsHelper)
