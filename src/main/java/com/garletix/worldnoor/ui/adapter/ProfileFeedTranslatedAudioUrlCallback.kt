/*
 * Retrofit callback for a post file's translated audio request. A successful response stores the
 * returned data as postFile.translatedAudioLink and gives the tbPlay button inside incAudio a
 * TranslatedAudioClickListener, which plays that link through the adapter. Unsuccessful responses
 * and failures change nothing, so the button keeps whatever listener it had before.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.utils.D

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFeedTranslatedAudioUrlCallback constructor(val adapter:ProfileFeedAdapter, val postFile:PostFileData, val incAudio:View): Callback<TranslatedAudioUrlResponse> {
    override fun onResponse(call: Call<TranslatedAudioUrlResponse>, response: Response<TranslatedAudioUrlResponse>) {
        if(response.isSuccessful){
            D.d("audioddddddd", "translatedLink is ${response.body()?.data}")
            // If the body is null, the stored link becomes null.
            postFile.translatedAudioLink = response.body()?.data
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(TranslatedAudioClickListener(this))
        }
    }

    /**
     * Failures are ignored; no link is stored and no listener is set.
     */
    override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {

    }
}
