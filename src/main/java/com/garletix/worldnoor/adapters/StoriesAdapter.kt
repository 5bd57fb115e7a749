/*
 * Pages through stories with one layout per post_type. getItemViewType maps video to 2, image to 1
 * and anything else to 0, and onCreateViewHolder uses that number as an index into a three-layout
 * array. Binding only fills the content view and wires the reaction button. Playback and the
 * progress bar start in onViewAttachedToWindow, which keeps a single shared player and
 * progressAnimator for the page that came on screen. The bar's end calls
 * nextListener.playNextVideo with that page's position unless the bar was cancelled first.
 * pausePlayer, resumePlayer and pauseAnimation act on those shared objects from outside.
 */
package com.garletix.worldnoor.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listeners.NextVideoListener
import com.garletix.worldnoor.listeners.StoryReactionListener
import com.garletix.worldnoor.listeners.StoryResumeListener
import com.garletix.worldnoor.model.StoriesList

/**
 * The story viewer's pages, one story each (its picture, its text on its colour, or its video), with a
 * bar that runs for the story's time and then asks for the next story, and a reaction button (a tap
 * likes, a long press lists the reactions).
 */
class StoriesAdapter(
    private val context: Context,
    private val stories: ArrayList<StoriesList>,
    private val reactionListener: StoryReactionListener,
    private val nextListener: NextVideoListener
) : RecyclerView.Adapter<StoriesAdapter.Holder>() {
    var listener: StoryResumeListener? = null
    var progressAnimator: ValueAnimator? = null
    private var player: VideoView? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val story: View = view.findViewById(R.id.story)
        val progress: ProgressBar = view.findViewById(R.id.progress)
        val react: View = view.findViewById(R.id.ivReact)
    }

    /**
     * An unknown or null post_type falls to 0, the text layout.
     */
    override fun getItemViewType(position: Int) = when (stories[position].post_type) { "video" -> 2; "image" -> 1; else -> 0 }

    /**
     * The array order must match the numbers from getItemViewType; for example, a video story gets
     * index 2, item_stories_details_videos.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LayoutInflater.from(context).inflate(
        arrayOf(R.layout.item_stories_details_text, R.layout.item_stories_details_image, R.layout.item_stories_details_videos)[viewType], parent, false))

    override fun getItemCount() = stories.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val story = stories[position]
        when (val view = holder.story) {
            is VideoView -> view.setVideoPath(story.path)
            is ImageView -> Glide.with(context).load(story.path).into(view)
            is TextView -> {
                view.text = story.body
                // A null or empty color code keeps the layout's background. A malformed one makes
                // Color.parseColor throw IllegalArgumentException.
                if (!story.color_code.isNullOrEmpty()) view.setBackgroundColor(Color.parseColor(story.color_code))
            }
        }
        // The position is read at click time, so it reflects later moves. It is NO_POSITION (-1)
        // if the holder has been removed.
        holder.react.setOnClickListener { reactionListener.onReactionClick(it, holder.bindingAdapterPosition, "like_simple_like") }
        holder.react.setOnLongClickListener { reactionListener.showReactions(holder.bindingAdapterPosition); true }
    }

    /** The story that comes on screen plays, and its bar starts; at the bar's end the next story is asked for. */
    override fun onViewAttachedToWindow(holder: Holder) {
        // A non-video page sets player to null, so pausePlayer and resumePlayer then do nothing.
        player = (holder.story as? VideoView)?.apply { start() }
        // Cancelling the previous bar fires its onAnimationCancel, which sets its flag so its end
        // no longer asks for the next story.
        progressAnimator?.cancel()
        // Captured now so the end callback reports the page that started this bar, for example 3,
        // even if positions shift later.
        val position = holder.bindingAdapterPosition
        // Animates from 0 to progress.max over STORY_MILLIS (5000 ms); with a max of 100 the bar
        // reaches 100 after five seconds.
        progressAnimator = ValueAnimator.ofInt(0, holder.progress.max).setDuration(STORY_MILLIS).apply {
            addUpdateListener { holder.progress.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                // One flag per animation. ValueAnimator.cancel also calls onAnimationEnd, and this
                // flag keeps a cancelled bar from skipping ahead.
                var cancelled = false
                override fun onAnimationCancel(animation: Animator) { cancelled = true }
                override fun onAnimationEnd(animation: Animator) { if (!cancelled) nextListener.playNextVideo(position) }
            })
            start()
        }
    }

    fun pausePlayer() { player?.pause() }

    fun resumePlayer() { player?.start() }

    /**
     * Pauses without cancelling, so the end callback stays pending. The next
     * onViewAttachedToWindow cancels this animator and starts a new one.
     */
    fun pauseAnimation() { progressAnimator?.pause() }

    companion object {
        const val STORY_MILLIS = 5000L
    }
}
