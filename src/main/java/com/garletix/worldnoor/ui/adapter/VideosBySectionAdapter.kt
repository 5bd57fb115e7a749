/*
 * Shows videos as rows with a thumbnail and author, and opens a player or bottom sheet from each
 * row. Tapping the row plays the video's file path. The transcript button opens a transcript sheet
 * for the video id and is hidden when the video has no speech-to-text. The translation button
 * requests a translated URL through Retrofit, using the token and user id from BaseActivity
 * preferences. A successful reply that carries a URL opens the same player. The context is cast to
 * MainActivity and BaseActivity, so it must be both.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.databinding.ItemVideosBySectionBinding
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.model.VideosData
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.VideoPlayActivity
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosBySectionAdapter(private val context: Context, private val list: ArrayList<VideosData>?) : RecyclerView.Adapter<VideosBySectionAdapter.ViewHolder>() {

    private lateinit var binding: ItemVideosBySectionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResId(), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The !! throws if the adapter was built with a null list.
     */
    override fun getItemCount() = list!!.size

    /**
     * Each position gets its own view type, so a holder is only ever rebound to the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws when a video has no file_path.
        Globals.setImage(context, list?.get(position)?.file_path!!, holder.binding.ivImage)
        holder.binding.tvAuther.text = list?.get(position)?.author_name
        holder.binding.main.setOnClickListener {
            videoPreview(list!![position].file_path!!)
        }

        // Checking the Transcript Status
        if (!list!![position].has_speech_to_text)
            // Only the hidden state is set here; no branch sets the button visible again.
            holder.binding.transcript.visibility = View.GONE
        holder.binding.transcript.setOnClickListener {
            // The sheet receives the video's id, which it uses for the transcript lookup.
            val bottomSheetFragment = VideoTranscriptBottomSheet(list[position].id, true)
            bottomSheetFragment.show((context as MainActivity).supportFragmentManager, "dialog")
        }

        // setting Click Listeners for Translations Videos
        holder.binding.translation.setOnClickListener {
        }
        if (list[position].file_translation_link == null)
            holder.binding.translation.visibility = View.VISIBLE
        // A view keeps one click listener, so this replaces the empty listener set above.
        holder.binding.translation.setOnClickListener {
            getTranslatedVideoUrl(list[position].id, list[position].translatedVideoLink, position)
        }
    }

    private fun getTranslatedVideoUrl(id: Int, translatedVideoLink: String?, position: Int) {
        // The token !! throws if no token is stored. The call is enqueued and runs asynchronously,
        // and Retrofit on Android delivers the callbacks on the main thread.
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl((context as BaseActivity).sharedPrefsHelper.token!!, id, context.sharedPrefsHelper.userId).enqueue(object : Callback<TranslatedVideoUrlReponse> {
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                // This runs on network errors or when the response cannot be converted, and shows
                // the exception message.
                Globals.toast(context, "Failed: " + t.message)
            }

            override fun onResponse(call: Call<TranslatedVideoUrlReponse>, response: Response<TranslatedVideoUrlReponse>) {
                D.d("response_trans", response.toString())
                // The toast is shown for every HTTP response; when the body is missing, both
                // values print as null.
                Globals.toast(context, "Success: " + response.body()?.status + " URL: " + response.body()?.data)
                if (response.isSuccessful) {
                    // Only a 2xx response that carries a URL opens the player.
                    response.body()?.data?.let { videoPreview(it) }
                }
            }
        })

    }

    /**
     * The player reads the list of videos to show from the "video_link_preview" extra.
     */
    private fun videoPreview(url: String) {
        // Every path into the player goes through here, whether it starts from the row's file path
        // or from a translated URL.
        val intent = Intent(context, VideoPlayActivity::class.java)
        // The URL is wrapped in a one-element list, which is the form the player's extra expects.
        intent.putExtra("video_link_preview", arrayListOf(PreviewVideoModel(null, null, url, null)))
        context.startActivity(intent)
    }

    private fun getLayoutResId(): Int {
        return R.layout.item_videos_by_section
    }

    inner class ViewHolder(val binding: ItemVideosBySectionBinding) : RecyclerView.ViewHolder(binding.root)

}
