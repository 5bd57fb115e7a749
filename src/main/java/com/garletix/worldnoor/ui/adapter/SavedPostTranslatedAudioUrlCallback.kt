/*
 * Receives the reply to a request for a post file's translated audio URL. On success it stores the
 * URL on the PostFileData and wires the row's play button to play it through the adapter. Failures
 * and unsuccessful responses leave both the stored link and the button unchanged.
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

class SavedPostTranslatedAudioUrlCallback(val adapter: SavedPostFeedAdapter,val postFile: PostFileData,val incAudio: View) : Callback<TranslatedAudioUrlResponse>{
    override fun onResponse(
        call: Call<TranslatedAudioUrlResponse>,
        response: Response<TranslatedAudioUrlResponse>
    ) {
        if (response.isSuccessful){
            D.d("audioddddddd","translatedLink is "+response.body()?.data)
            // A successful response with a null body or data stores null here, and the play click
            // then does nothing.
            postFile.translatedAudioLink = response.body()?.data
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The link is read when the button is clicked, so a later change to
                    // translatedAudioLink is what gets played.
                    postFile.translatedAudioLink?.let { adapter.playAudio(incAudio,it) }
                }
            })
        }
    }

    override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {
    }

}
