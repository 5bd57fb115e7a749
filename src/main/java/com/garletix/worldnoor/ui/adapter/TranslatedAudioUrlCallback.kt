/*
 * Retrofit callback for a translated audio link. On success, it stores the link on the post file
 * and rewires the play button inside the audio view so the adapter plays that link.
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

internal class TranslatedAudioUrlCallback(
    private val adapter: PageFeedAdapter,
    private val postFile: PostFileData,
    private val incAudio: View
) : Callback<TranslatedAudioUrlResponse?> {
    override fun onResponse(
        call: Call<TranslatedAudioUrlResponse?>,
        response: Response<TranslatedAudioUrlResponse?>
    ) {
        // Unsuccessful responses leave both the stored link and the play button unchanged.
        if (response.isSuccessful) {
            D.d("audioddddddd", "translatedLink is " + response.body()?.data)
            // If the body or its data is null, the link becomes null, and the new click handler
            // then does nothing.
            postFile.translatedAudioLink = response.body()?.data
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                .setOnClickListener { postFile.translatedAudioLink?.let { link -> adapter.playAudio(incAudio, link) } }
        }
    }

    /**
     * Failures are ignored, so the play button keeps whatever handler it had before.
     */
    override fun onFailure(call: Call<TranslatedAudioUrlResponse?>, t: Throwable) {}
}
