/*
 * Does the same job as the hidden-feed callback, but for NewsFeedAdapter: a successful reply whose
 * body carries data saves the link on postFile and makes incAudio's tbPlay button play it. A
 * failed call or an empty reply is ignored.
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

class NewsFeedTranslatedAudioUrlCallback(
    private val adapter: NewsFeedAdapter,
    private val postFile: PostFileData,
    private val incAudio: View
) : Callback<TranslatedAudioUrlResponse> {

    override fun onResponse(
        call: Call<TranslatedAudioUrlResponse>,
        response: Response<TranslatedAudioUrlResponse>
    ) {
        if (response.isSuccessful && response.body()?.data != null) {
            D.d("audioddddddd", "translatedLink is ${response.body()?.data}")
            postFile.translatedAudioLink = response.body()?.data
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The link is read from postFile.translatedAudioLink at click time, not
                        // captured as a copy, so the button plays whatever link that field holds
                        // when it is tapped.
                        adapter.playAudio(incAudio, postFile.translatedAudioLink!!)
                    }
                }
            )
        }
    }

    override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {
    }

}
