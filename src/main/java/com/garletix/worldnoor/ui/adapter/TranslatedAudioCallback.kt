/*
 * When a translated-audio request succeeds, saves the returned link on the post file and sets the
 * audio view's play button to play that link through the adapter.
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

class TranslatedAudioCallback(val adapter: GroupFeedAdapter, val postFile: PostFileData, val incAudio: View) : Callback<TranslatedAudioUrlResponse> {
    /**
     * A failed request is ignored, so the play button keeps whatever handler it had before.
     */
    override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<TranslatedAudioUrlResponse>, response: Response<TranslatedAudioUrlResponse>) {
        // A successful response with no body saves a null link, and the play button then does
        // nothing.
        if (response.isSuccessful) {
            D.d("audioddddddd", "translatedLink is " + response.body()?.data)
            postFile.translatedAudioLink = response.body()?.data
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The link is read when the button is tapped, so the most recent value of
                    // translatedAudioLink is the one that plays.
                    postFile.translatedAudioLink?.let { adapter.playAudio(incAudio, it) }
                }

            })

        }
    }
}
