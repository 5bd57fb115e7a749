/*
 * Takes the reply to a translated-audio request for one post file. A successful reply with a link
 * stores it on postFile and points incAudio's tbPlay button at adapter.playAudio with that link;
 * any other reply, or a failed call, changes nothing.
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

class HiddenFeedTranslatedAudioUrlCallback(
    private val adapter: HiddenFeedAdapter,
    private val postFile: PostFileData,
    private val incAudio: View
) : Callback<TranslatedAudioUrlResponse?> {
    override fun onResponse(call: Call<TranslatedAudioUrlResponse?>, response: Response<TranslatedAudioUrlResponse?>) {
        if (response.isSuccessful) {
            D.d("audioddddddd", "translatedLink is ${response.body()?.data}")
            // The log above runs before this check, so a missing body or link is still logged; the
            // click listener captures this local value, not postFile's field.
            val link = response.body()?.data ?: return
            postFile.translatedAudioLink = link
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                adapter.playAudio(incAudio, link)
            }
        }
    }

    override fun onFailure(call: Call<TranslatedAudioUrlResponse?>, t: Throwable) {}
}
