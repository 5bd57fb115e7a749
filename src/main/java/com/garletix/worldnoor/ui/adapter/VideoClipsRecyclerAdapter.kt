/*
 * Pages through stories full-screen. Video clips play in a JCVideoPlayerStandard, and text stories
 * show their body over their colour. The ViewModelFactory is injected at construction, and the
 * player field exposes the page attached last. A transcript tap opens a bottom sheet for the clip
 * id. A translation tap asks the translation view model for a translated video and, on success,
 * loads it into that page's player. The context must be a FragmentActivity, and a BaseActivity for
 * translation, or the casts throw.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ItemVideoClipsViewPagerBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.dialogs.VideoClipsTranscriptBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.VideoClipsTranslationViewModel
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import javax.inject.Inject

/**
 * Full-screen pages of video clips: each plays its clip and offers the clip's transcript and its
 * translated video.
 */
class VideoClipsRecyclerAdapter(private val context: Context, private val clips: ArrayList<StoriesList>) :
    RecyclerView.Adapter<VideoClipsRecyclerAdapter.ViewHolder>() {

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    /** The player of the page on screen, which the screen pauses and releases. */
    @JvmField
    var player: JCVideoPlayerStandard? = null

    init {
        // Injection runs in init, so viewModeFactory is set before any bind can reach translate.
        MyApplication.getAppComponent(context).inject(this)
    }

    inner class ViewHolder(val binding: ItemVideoClipsViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_video_clips_view_pager, parent, false))

    override fun getItemCount() = clips.size

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The field follows the most recently attached page, and this adapter does not clear it on
        // detach.
        player = holder.binding.videoView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val clip = clips[position]
        // Every bind resets the player to the clip's original path, so a translated video loaded
        // earlier is replaced when the row is bound again.
        holder.binding.videoView.setUp(clip.path, 1, "")
        // A text story (post_type "post") has no clip: its body shows on its colour.
        val storyText = holder.binding.root.findViewById<TextView>(R.id.storyText)
        storyText.visibility = if (clip.post_type == "post") View.VISIBLE else View.GONE
        storyText.text = clip.body
        // Color.parseColor throws for a color_code it cannot parse, for example one without the
        // leading #.
        if (clip.post_type == "post") storyText.setBackgroundColor(Color.parseColor(clip.color_code))
        holder.binding.viewTranscript.setOnClickListener {
            VideoClipsTranscriptBottomSheet(clip.id ?: 0, false)
                .show((context as FragmentActivity).supportFragmentManager, "VideoClipsTranscriptBottomSheet")
        }
        holder.binding.viewTranslated.setOnClickListener { translate(holder, clip) }
    }

    /** Plays the clip translated into the viewer's language (POST stories/translate_story). */
    private fun translate(holder: ViewHolder, clip: StoriesList) {
        val viewModel = ViewModelProvider(context as FragmentActivity, viewModeFactory).get(VideoClipsTranslationViewModel::class.java)
        // Earlier observers are removed first so that a previous tap's observer cannot keep
        // writing into another holder, because the view model belongs to the activity and outlives
        // the rows.
        viewModel.videosClipsTranslationViewModel().removeObservers(context)
        viewModel.videosClipsTranslationViewModel().observe(context, Observer {
            holder.binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // The link is stored on the clip, but the next bind still loads clip.path.
                    clip.translatedVideoLink = it.data?.data?.url
                    holder.binding.videoView.setUp(clip.translatedVideoLink, 1, "")
                }
                Status.ERROR -> Globals.toast(context, it.error?.message)
                else -> {}
            }
        })
        // The request sends the saved token and the story id; a null id is sent as the text
        // "null".
        viewModel.hitVideoClipsTranslationApi(mapOf("token" to (context as BaseActivity).sharedPrefsHelper.token.toString(), "story_id" to clip.id.toString()))
    }
}
